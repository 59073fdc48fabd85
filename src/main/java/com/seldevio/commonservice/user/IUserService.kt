/*
 * Provider contract, found through ARouter, giving token and mobile, either possibly null.
 */
package com.seldevio.commonservice.user

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * usr模块的接口服务
 */
interface IUserService : IProvider {
    fun getToken() : String?
    fun getMobile() : String?
}
