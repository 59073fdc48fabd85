package com.seldevio.ldm.model.data

import android.content.Context
import com.seldevio.commonservice.app.IAppModuleService
import com.seldevio.commonservice.app.IPathModuleService

class AppModuleServiceImpl : IAppModuleService, IPathModuleService {
    override fun init(context: Context) {
    }

    /**
     * Always reports type 0.
     */
    override fun getAppType(): Int {
        return 0
    }

    override fun getLoginRouter(): String {
        // Fixed route path used as the login entry.
        return "/app_vms/LoginActivity"
    }

}
