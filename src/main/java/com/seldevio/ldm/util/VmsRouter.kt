/*
 * Routes the app's navigation requests to screens, web pages, a WeChat mini program or external
 * map apps. open() inspects the URL and hands it to the matching path: in-app router paths, custom
 * scheme URIs, openWeb or openMP. The openWeb overloads all end in WebActivity, each with
 * different title, auth and custom-code settings. reLogin clears the cached user and restarts at
 * the login screen, and the shared hasReLogin flag means only the first active re-login shows its
 * toast. getAppLocation and startLocalNav turn a cached or given location into a JSON string or a
 * map app URI.
 */
package com.seldevio.ldm.util

import com.seldevio.ldm.constant.AppConstants
import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.seldevio.commonsdk.router.Nav
import com.seldevio.commonsdk.util.ActivityUtils
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.constant.AppConfig
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.ui.main.MainActivity
import com.seldevio.ldm.ui.web.WebActivity
import com.seldevio.mvvm.ext.toast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONException
import org.json.JSONObject

object VmsRouter {
    /**
     * Set by the first reLogin call with activeFlag true. From then on every active call returns
     * without doing anything, while passive calls ignore the flag.
     */
    private var hasReLogin = false

    fun openWeb(context: Context?, url: String?) {
        openWeb(context, null, url)
    }


    fun openNormalWeb(context: Context?, url: String?) {
        // Opens a page with no title and needAuth false, unlike the other short overloads, which
        // pass needAuth true.
        openWeb(context, null, url, true, true, 0, false)
    }

    fun openWeb(context: Context?, url: String?, customCode: Int) {
        openWeb(context, null, url, true, true, customCode, true)
    }

    fun openWeb(
        context: Context?,
        title: String?,
        url: String?,
        asyncTitle: Boolean = true,
        showTitleBar: Boolean = true,
        customCode: Int = 0,
        needAuth: Boolean = true
    ) {
        if (context == null || url.isNullOrBlank()) {
            return
        }
        WebActivity.openWebActivity(
            context,
            title,
            url,
            asyncTitle,
            showTitleBar,
            customCode,
            needAuth
        )
    }

    fun launcherWebIntent(
        context: Context,
        title: String?,
        url: String?,
        asyncTitle: Boolean = true,
        showTitleBar: Boolean = true,
        customCode: Int = 0,
        needAuth: Boolean = true
    ): Intent? {
        return WebActivity.launcherIntent(
            context,
            title,
            url,
            asyncTitle,
            showTitleBar,
            customCode,
            needAuth
        )
    }

    fun open(context: Context?, url: String?) {
        open(context, null, url)
    }

    fun open(context: Context?, title: String?, url: String?) {
        if (context == null || url.isNullOrBlank()) {
            return
        }
        when {
            url == URLConstant.URL_MORE -> {
                Nav.setPath("/app_vms/MenuActivity").go(context)
            }
            url.startsWith("http") -> {
                openWeb(context, title, url)
            }
            url.startsWith("vmsmp://") -> {
                openMP(context, url)
            }
            url.startsWith("vms://") -> {
                ActivityUtils.jumpByUriWithContext(context, url)
            }
            url.startsWith("/app_vms") -> {
                Nav.setPath(url).go(context)
            }
        }
    }


    fun openMP(context: Context?, url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        val path = url.replace("vmsmp://", "")
        val api = WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = AppConstants.WX_MP_ORIGINAL_ID
        req.path = path
        req.miniprogramType = 0
        api?.sendReq(req)

    }


    fun startMain(activity: Activity?, pushMsg: String?) {
        if (activity == null) {
            return
        }
        activity.startActivity(MainActivity.getLauncherIntent(activity, pushMsg))
    }



    object NavWay {
        const val AMAP = 1
        const val BDMAP = 2
        const val TMAP = 3
    }

    fun reLogin(activity: FragmentActivity, activeFlag: Boolean = false) {
        if (activeFlag) {
            if (hasReLogin) {
                return
            }
            activity.toast(URLConstant.RESP_INVALID_ACCESS_MSG)
            hasReLogin = true
        }
        CacheUtils.user = null
        // CLEAR_TASK together with NEW_TASK makes the login screen start a fresh task, so Back
        // does not return to earlier screens.
        ARouter.getInstance().build("/app_vms/LoginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    fun getAppLocation(): String {
        val jsonObject = JSONObject()
        try {
            // A missing cached location yields empty strings, giving
            // {"status":"0","longitude":"","latitude":""}, and status is always "0".
            val longitude: String = CacheUtils.appLocation?.longitude ?: ""
            val latitude: String = CacheUtils.appLocation?.latitude ?: ""
            jsonObject.put("status", "0")
            jsonObject.put("longitude", longitude)
            jsonObject.put("latitude", latitude)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    fun startLocalNav(context: Context, type: Int, data: AppLocation?) {
        var uri = ""

        // An unknown type leaves uri empty, and the empty string is still passed on. A null data
        // value renders as the text null inside the URI.
        when (type) {
            NavWay.AMAP -> {
                // 高德
                uri =
                    "amapuri://route/plan/?dlat=${data?.latitude}&dlon=${data?.longitude}&dname=${data?.address}&dev=0&t=2"
            }
            NavWay.BDMAP -> {
                // 需要注意了，这里默认提供的是bd09ll类型的坐标
                uri =
                    "baidumap://map/direction?destination=name:${data?.address}|latlng:${data?.latitude},${data?.longitude}&coord_type=bd09ll&mode=walking&src=${AppConfig.APPLICATION_ID}"
            }
            NavWay.TMAP -> {
                // 腾讯
                uri =
                    "qqmap://map/routeplan?type=walk&fromcoord=CurrentLocation&tocoord=${data?.latitude},${data?.longitude}&to=${data?.address}&referer=trydriver"
            }
        }
        ActivityUtils.jumpByUriWithContext(context, uri)
    }
}
