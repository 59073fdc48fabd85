/*
 * Provider contract, found through ARouter, that supplies the login route.
 */
package com.seldevio.commonservice.app

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * path模块的接口服务
 */
interface IPathModuleService : IProvider {

    fun getLoginRouter() : String
}
