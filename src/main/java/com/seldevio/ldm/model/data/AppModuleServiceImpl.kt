/*
 * An ARouter-registered service that answers app-level queries with fixed values: app type 0 and a
 * hard-coded login route path. init does nothing, so the call order does not matter.
 */
package com.seldevio.ldm.model.data

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.content.Context
import com.seldevio.commonservice.app.IAppModuleService
import com.seldevio.commonservice.app.IPathModuleService

@Route(path = RouterHub.APP_VMS_APP_INFO)
class AppModuleServiceImpl : IAppModuleService, IPathModuleService {
    override fun init(context: Context) {
    }

    override fun getAppType(): Int {
        return 0
    }

    override fun getLoginRouter(): String {
        return "/app_vms/LoginActivity"
    }

}
