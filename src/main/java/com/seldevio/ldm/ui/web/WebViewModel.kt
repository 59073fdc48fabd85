/*
 * Turns JSON strings into entities with GsonUtils and acts on them. Depending on the method, it
 * caches a location, shows a navigation dialog or starts a share.
 */
package com.seldevio.ldm.ui.web

import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.seldevio.commonsdk.util.GsonUtils
import com.seldevio.ldm.app.share.CommonShare
import com.seldevio.ldm.app.share.ShareContent
import com.seldevio.ldm.databinding.FragmentWebBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.ui.dialog.DialogUtils
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.ext.toast
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.util.Logg
import java.util.HashMap

class WebViewModel : BaseViewModel<FragmentWebBinding>() {

    fun saveLocation(data: String?) {
        Logg.e("data = $data")
        // A null string or a failed parse leaves the cached location as it was, yet UPDATE_CITY is
        // still posted below, so subscribers refresh in every case.
        if (data != null) {
            val appLocation = GsonUtils.fromJson(
                data,
                AppLocation::class.java
            )
            if (appLocation != null) {
                CacheUtils.appLocation = appLocation
            }
        }
        EventBusManager.post(EventMessage(EventCode.UPDATE_CITY))
    }


    fun startNavMap(context: FragmentActivity, data: String?) {
        Logg.e("data = $data")
        if (data != null) {
            val appLocation = GsonUtils.fromJson(
                data,
                AppLocation::class.java
            )
            // The dialog appears only when parsing yields a location; otherwise nothing is shown.
            if (appLocation != null) {
                DialogUtils.showNavWayDialog(context, appLocation)
            }
        }
    }

    fun share(context: FragmentActivity?, data: String?) {
        // Blank input returns before parsing; the target platform is read from the parsed content
        // itself, and any exception from parsing or sharing is caught and printed.
        if (data.isNullOrBlank()) return
        try {
            val shareContent = GsonUtils.fromJson(data, ShareContent::class.java)
            CommonShare().share(context, shareContent, shareContent?.platform, object : PlatformActionListener {

                override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    Logg.e("" + throwable.message, throwable)
                    // Failure and cancel each show a toast when a context exists; completion is
                    // silent.
                    context?.toast("分享失败")
                }

                override fun onCancel(platform: Platform, i: Int) {
                    context?.toast("取消分享")
                }

                override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {

                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
