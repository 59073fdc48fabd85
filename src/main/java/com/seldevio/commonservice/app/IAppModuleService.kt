/*
 * Provider contract, found through ARouter, that reports the app type.
 */
package com.seldevio.commonservice.app

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * app模块的接口服务
 */
interface IAppModuleService : IProvider {

    fun getAppType() : Int
}
