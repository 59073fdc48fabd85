/*
 * Builds one ARouter navigation at a time through a chain of setters on a single shared object,
 * then go() turns the stored values into a postcard and resets them. Because every field lives in
 * the singleton, a chain must end with go() before another starts, and chains run from two threads
 * would mix their values. In each numeric field, -1 means unset.
 */
package com.seldevio.commonsdk.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.seldevio.commonsdk.router.interceptor.LoginNavigationCallbackImpl

/**
 * ClassDescription：跳转Ext
 *  使用方法与构建模式相同，直接在任意方法体内任意位置使用即可
 */
object Nav {

    private var path: String? = null

    private var bundle: Bundle? = null

    private var flag = -1

    private var enterAnim = -1

    private var exitAnim = -1

    private var requestCode = -1

    init {
        initialize()
    }

    private fun initialize() {
        path = null
        bundle = null
        flag = -1
        enterAnim = -1
        exitAnim = -1
        requestCode = -1
    }

    fun setPath(path: String): Nav {
        this.path = path
        return this
    }

    fun setBundle(bundle: Bundle?): Nav {
        this.bundle = bundle
        return this
    }

    fun setFlag(flag: Int): Nav {
        this.flag = flag
        return this
    }

    fun setRequestCode(requestCode: Int): Nav {
        this.requestCode = requestCode
        return this
    }

    fun setTransition(enterAnim: Int, exitAnim: Int): Nav {
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
        return this
    }

    fun go(context: Context? = null) {
        // An empty path navigates nowhere; the values set on this chain are still cleared.
        if (path.isNullOrEmpty()) {
            println("path can not be empty")
            initialize()
            return
        }
        val postCard = ARouter.getInstance()
                .build(path)

        bundle?.let {
            postCard.with(this.bundle)
        }
        if (flag != -1) {
            postCard.withFlags(flag)
        }
        // Both animations must be set for the transition to apply; setting only one leaves it off.
        if (enterAnim != -1 && exitAnim != -1) {
            postCard.withTransition(enterAnim, exitAnim)
        }

        when {
            // With no context ARouter navigates without a callback; a set request code is used
            // only when the context is an Activity, and is otherwise dropped.
            context === null -> {
                postCard.navigation()
            }
            requestCode != -1 && context is Activity -> {
                postCard.navigation(context, requestCode, LoginNavigationCallbackImpl())
            }
            else -> {
                postCard.navigation(context, LoginNavigationCallbackImpl())
            }
        }

        // Resetting here keeps a bundle, flag or request code from leaking into the next chain.
        initialize()
    }
}
