package com.seldevio.commonsdk.router

object HostRouterConstants {
    const val SCHEME_VMS = "vms://"

    const val SCHEME_VMSMP = "vmsmp://"

    /**
     * 请求其他vms宿主模块打开首页
     */
    const val APP_SUCCESS_MAIN = "${SCHEME_VMS}success_main"

    /**
     * 请求的vms宿主模块关闭所有的页面
     */
    const val APP_FINISH = "${SCHEME_VMS}finish"

    /**
     * 请求的vms宿主模块登录过期返回到登录页面
     */
    const val APP_AUTH_EXPIRED = "${SCHEME_VMS}auth_expired"

    /**
     * 主动与动向宿主模块首页页面打开
     */
    const val APP_MOTION_HOME = "${SCHEME_VMS}motion_home"
}
