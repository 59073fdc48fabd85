/*
 * Hosts a single WebFragment that shows a web page, after building the page URL from the launch
 * extras. Callers start it either through the router (openWebActivity) or with an explicit Intent
 * (launcherIntent). Both write the same six extras, which initData reads back with the same keys
 * and defaults. For URLs under two app prefixes, getNewUrl appends the cached token and the cached
 * location as query parameters when authentication is requested. The attached WebFragment is kept
 * as a back-press listener, so the Back key reaches the page before the activity.
 */
package com.seldevio.ldm.ui.web

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.seldevio.commonsdk.router.Nav
import com.seldevio.commonsdk.util.ActivityUtils
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.databinding.ActivityCommonFragmentBinding
import com.seldevio.ldm.listener.ToFragmentListener
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.util.Logg

@Route(path = RouterHub.APP_VMS_WEB)
class WebActivity : BaseAppActivity<BaseViewModel<ActivityCommonFragmentBinding>, ActivityCommonFragmentBinding>() {

    /**
     * Set in onAttachFragment once a WebFragment attaches; while it is non-null it takes over Back
     * handling.
     */
    private var mFragmentListener: ToFragmentListener? = null

    companion object {

        /**
         * Extra key shared by both launch helpers and initData; true asks getNewUrl to add the
         * token and location parameters.
         */
        const val EXTRA_NEED_AUTH = "need_auth"

        fun openWebActivity(
            context: Context,
            title: String?,
            url: String?,
            asyncTitle: Boolean,
            showTitleBar: Boolean,
            customCode: Int,
            needAuth: Boolean
        ) {
            Nav
                .setPath("/app_vms/WebActivity")
                .setBundle(Bundle().apply {
                    putBoolean("async_title", asyncTitle)
                    putBoolean("show_title_bar", showTitleBar)
                    putBoolean(EXTRA_NEED_AUTH, needAuth)
                    putString("title", title)
                    putString("url", url)
                    putInt("custom_code", customCode)
                })
                .setFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .go(context)
        }


        fun launcherIntent(
            context: Context,
            title: String?,
            url: String?,
            asyncTitle: Boolean,
            showTitleBar: Boolean,
            customCode: Int,
            needAuth: Boolean
        ): Intent {
            // Explicit Intent variant of openWebActivity with identical extra keys, so initData
            // reads either launch the same way; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
            // start it.
            return Intent()
                .apply {
                    setClass(context, WebActivity::class.java)
                    action = Intent.ACTION_MAIN
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("async_title", asyncTitle)
                    putExtra("show_title_bar", showTitleBar)
                    putExtra(EXTRA_NEED_AUTH, needAuth)
                    putExtra("title", title)
                    putExtra("url", url)
                    putExtra("custom_code", customCode)
                }
        }

    }

    override fun initView() {
    }

    override fun initData() {
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        val asyncTitle = intent.getBooleanExtra("async_title", false)
        val showTitleBar = intent.getBooleanExtra("show_title_bar", false)
        val customCode = intent.getIntExtra("custom_code", 0)
        val needAuth = intent.getBooleanExtra(EXTRA_NEED_AUTH, false)
        // Missing extras fall back to null, false or 0 above; the URL is rewritten before the
        // fragment is created, so the fragment only ever receives the final URL.
        val newUrl = getNewUrl(needAuth, url)
        // After the activity is recreated, the fragment manager restores the earlier WebFragment
        // into the container, so a new one is added only when the container is empty.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WebFragment?
        if (fragment == null) {
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                WebFragment.newInstance(newUrl, title, asyncTitle, showTitleBar, customCode),
                R.id.fragmentContainer
            )
        }
    }


    private fun getNewUrl(needAuth: Boolean, oUrl: String?): String? {
        // A null or blank URL is returned unchanged, so the fragment receives the same empty
        // value.
        if (oUrl.isNullOrBlank()) {
            return oUrl
        }
        if (useOriginUrl(oUrl)) return oUrl
        var url = oUrl
        if (needAuth) {
            val token = CacheUtils.token
            // Picks the separator from whether a query already exists: with token abc, ".../page"
            // becomes ".../page?token=abc" and ".../page?a=1" becomes ".../page?a=1&token=abc".
            url += if (url.contains("?")) "&" else "?"
            url += "token=${token}"

            //添加地址信息，便于Web端访问定位信息
            CacheUtils.appLocation?.let {
                // Coordinates are added only as a pair, when both longitude and latitude are
                // non-blank.
                if (!it.longitude.isNullOrBlank() && !it.latitude.isNullOrBlank()) {
                    url += "&longitude=${it.longitude}&latitude=${it.latitude}"
                }

                // The three area codes are appended whenever a location is cached, with no blank
                // check.
                url += "&province_code=${it.provinceCode}&city_code=${it.cityCode}&district_code=${it.districtCode}"

                if (!it.id.isNullOrBlank()) {
                    url += "&region_code=${it.id}"
                }

                if (!it.city.isNullOrBlank()) {
                    url += "&city=${it.city}"
                }

            }
        }
        return url
    }

    /**
     * True when the URL starts with neither URL_VMS_HOME nor URL_WBS, so only pages under those
     * two prefixes get parameters appended.
     */
    private fun useOriginUrl(url: String): Boolean {
        return (!url.startsWith(URLConstant.URL_VMS_HOME) && !url.startsWith(URLConstant.URL_WBS))
    }


    override fun initClick() {

    }

    override fun onAttachFragment(fragment: Fragment) {
        try {
            if (fragment is WebFragment) {
                mFragmentListener = fragment
            }
        } catch (e: Exception) {
            Logg.e(e.toString())
        }
        super.onAttachFragment(fragment)
    }

    /**
     * While a WebFragment is attached, Back goes only to it and super is not called, so the
     * fragment decides whether the activity closes.
     */
    override fun onBackPressed() {
        mFragmentListener?.let {
            it.onActivityBackPressed()
            return
        }
        super.onBackPressed()
    }

}
