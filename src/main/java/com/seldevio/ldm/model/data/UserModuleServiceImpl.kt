/*
 * An ARouter-registered IUserService that reads the token and the user's mobile number from
 * CacheUtils on each call. The mobile number is null when no user is cached, and init does
 * nothing.
 */
package com.seldevio.ldm.model.data

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.content.Context
import com.seldevio.commonservice.user.IUserService
import com.seldevio.ldm.util.CacheUtils

@Route(path = RouterHub.APP_VMS_USER_INFO)
class UserModuleServiceImpl : IUserService {
    override fun init(context: Context) {
    }

    override fun getToken(): String? {
        return CacheUtils.token
    }

    /**
     * 当前用户手机号
     */
    override fun getMobile(): String? {
        return CacheUtils.user?.mobileNo
    }

}
