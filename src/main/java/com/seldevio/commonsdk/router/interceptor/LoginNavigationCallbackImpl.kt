package com.seldevio.commonsdk.router.interceptor

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.seldevio.commonservice.RouterHub
import com.seldevio.commonservice.app.AppModuleRouteService
import com.seldevio.mvvm.util.Logg

/**
 * Navigation callback of Nav: a route stopped for want of a login opens the login page with the
 * original extras and the original path (RouterHub.PATH), so login can go on to it.
 */
class LoginNavigationCallbackImpl : NavigationCallback {

    override fun onFound(postcard: Postcard) {}

    override fun onLost(postcard: Postcard) {
        Logg.e("route not found: %s", postcard.path)
    }

    override fun onArrival(postcard: Postcard) {}

    override fun onInterrupt(postcard: Postcard) {
        val bundle = Bundle(postcard.extras)
        bundle.putString(RouterHub.PATH, postcard.path)
        ARouter.getInstance().build(AppModuleRouteService.getLoginRouter()).with(bundle).navigation()
    }
}
