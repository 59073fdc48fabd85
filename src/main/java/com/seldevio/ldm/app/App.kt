/*
 * Application entry point that passes each lifecycle stage to a lazily built MainProcessCreate and
 * stores itself in a static instance during onCreate.
 */
package com.seldevio.ldm.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

class App : Application() {

    val mainProcessCreate: MainProcessCreate
            by lazy { MainProcessCreate(this) }

    var isMainAlive: Boolean = false


    companion object {
        lateinit var instance: App
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The first access here builds MainProcessCreate, so its init block runs before
        // MultiDex.install.
        mainProcessCreate.attachBaseContext()
        // 多Dex加载
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        mainProcessCreate.onCreate()
    }

}
