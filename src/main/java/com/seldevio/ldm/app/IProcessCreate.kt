/*
 * Startup steps for a process, run from the Application's matching callbacks.
 */
package com.seldevio.ldm.app

/**
 * 进程初始化接口
 **/
interface IProcessCreate {
    fun attachBaseContext()
    fun onCreate()
}
