/*
 * Fetches providers from ARouter on each call and forwards to them, returning 0 or an empty route
 * when none is found.
 */
package com.seldevio.commonservice.app

import com.alibaba.android.arouter.launcher.ARouter

/**
 * app主模块的路由接口服务
 */
object AppModuleRouteService {

    /**
     * 应用类型
     */
    fun getAppType() : Int {
        val service = ARouter.getInstance().navigation(IAppModuleService::class.java)
        service?.apply {
            // Inside apply the provider is the nearer receiver, so this calls the service, not
            // this method.
            return getAppType()
        }
        return 0
    }

    /**
     * 登录的跳转路径
     */
    fun getLoginRouter() : String {
        val service = ARouter.getInstance().navigation(IPathModuleService::class.java)
        return service?.getLoginRouter() ?: ""
    }

}
