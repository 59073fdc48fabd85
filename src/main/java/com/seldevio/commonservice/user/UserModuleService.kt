package com.seldevio.commonservice.user

import com.alibaba.android.arouter.launcher.ARouter

/**
 * usr模块的接口服务
 */
object UserModuleService {

    fun getToken() : String? {
        val service = ARouter.getInstance().navigation(IUserService::class.java)
        service?.apply {
            return getToken()
        }
        // Empty string, not null, when no IUserService is registered.
        return ""
    }

    fun getMobile() : String? {
        val service = ARouter.getInstance().navigation(IUserService::class.java)
        service?.apply {
            return getMobile()
        }
        return ""
    }

    fun getUid() : Int {
        // Drops the first four characters and parses the rest, so "abcd123" becomes 123; a null,
        // short or non-numeric mobile gives 0.
        return getMobile()?.drop(4)?.toIntOrNull() ?: 0
    }

}
