/*
 * Robolectric tests of WebActivity and its FunctionalWebView: the URL built for app pages, the JS
 * bridge handlers, the auth-expired URL and the file chooser. Each test first caches the shared
 * token and a fixed location. It then opens a page through open, which waits until the web view
 * has been added to ll_root. Handlers are driven with send or through the web view's shadow
 * clients, and results are checked in the cache, in toasts, in started intents and in
 * OnekeyShare.lastShown.
 */
package com.seldevio.ldm.ui.web

import android.Manifest
import android.app.Activity
import android.content.pm.PackageInfo
import android.net.Uri
import android.webkit.ValueCallback
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.seldevio.commonres.ui.dialog.SelectPhotoDialog
import com.seldevio.commonres.widget.web.FunctionalWebView
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.ui.dialog.NavWayDialog
import com.seldevio.ldm.ui.user.login.LoginActivity
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.event.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Accessed only so the backend is initialised before the activity runs; the value is not
        // used.
        TestBackend.server
        CacheUtils.token = TestBackend.TOKEN
        // The codes and the coordinates 30.5 and 114.3 set here are the values that the URL and
        // getAPPLocation assertions expect.
        CacheUtils.appLocation = AppLocation(
            "910103", "青山省", "910000", "云溪市", "910100", "西岭区", "910102", "东湖路1号", "30.5", "114.3"
        )
    }

    private fun open(url: String): Pair<WebActivity, FunctionalWebView> {
        val intent = WebActivity.launcherIntent(app, "标题", url, true, true, 0, true)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The web view is added to ll_root asynchronously, so open waits until the layout has
        // exactly one child and returns that child as the web view.
        waitUntil { activity.findViewById<LinearLayout>(R.id.ll_root)?.childCount == 1 }
        return activity to activity.findViewById<LinearLayout>(R.id.ll_root).getChildAt(0) as FunctionalWebView
    }

    /**
     * Calls the handler the way the page's script would and returns whatever the callback
     * answered. Idling the main looper lets any posted work run first, and the answer stays null
     * if the handler never responds.
     */
    private fun FunctionalWebView.send(handler: String, data: String?): String? {
        var answer: String? = null
        handleMessage(handler, data) { answer = it }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return answer
    }

    @Test
    fun anAppPageGetsTheTokenAndTheCachedLocation() {
        val (_, web) = open(URLConstant.URL_CITY)
        // The app appends the token and the cached location to its own page URL: longitude 114.3
        // and latitude 30.5, then the province, city, district and region codes and the city name,
        // in that order.
        assertEquals(
            URLConstant.URL_CITY + "?token=" + TestBackend.TOKEN + "&longitude=114.3&latitude=30.5" +
                "&province_code=910000&city_code=910100&district_code=910102&region_code=910103&city=云溪市",
            shadowOf(web).lastLoadedUrl
        )
        // The app appends its own marker to the web view's default user agent.
        assertTrue(web.settings.userAgentString.endsWith("vmsApp Android/30"))
    }

    /**
     * Collects the code of each EventMessage posted while it is registered, so a test can check
     * which events were sent and how many.
     */
    class Events {
        val codes = mutableListOf<EventCode>()
        @Subscribe
        fun on(msg: EventMessage) {
            codes += msg.code
        }
    }

    @Test
    fun theCityHandlerCachesTheLocationPostsTheEventAndCloses() {
        val (activity, web) = open(URLConstant.URL_CITY)
        val events = Events()
        // The collector is registered only around the call, so only this handler's events are
        // counted.
        EventBusManager.register(events)
        web.send("city", """{"city":"石桥市","cityCode":"910200","province":"青山省"}""")
        EventBusManager.unregister(events)

        assertEquals("石桥市", CacheUtils.appLocation!!.city)
        assertEquals("910200", CacheUtils.appLocation!!.cityCode)
        // Exactly one UPDATE_CITY event is posted, and the page closes itself after storing the
        // chosen city.
        assertEquals(listOf(EventCode.UPDATE_CITY), events.codes)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mapNavigationOffersTheInstalledAppsOrSaysThereIsNone() {
        val (activity, web) = open(URLConstant.URL_STORE)
        val place = """{"latitude":"30.6","longitude":"114.2","address":"石桥"}"""
        web.send("jsBridgeMapNavigation", place)
        // With no map app installed, the handler shows a toast instead of offering choices.
        assertEquals("未安装地图客户端", ShadowToast.getTextOfLatestToast())

        // Installing one known map package makes the dialog list exactly one choice.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.map" })
        web.send("jsBridgeMapNavigation", place)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NavWayDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Picking that choice starts a qqmap intent whose tocoord is latitude then longitude, here
        // 30.6,114.2 from the page's data.
        val nav = nextStartedActivity()
        assertEquals("qqmap", nav.data!!.scheme)
        assertEquals("30.6,114.2", nav.data!!.getQueryParameter("tocoord"))
    }

    @Test
    fun shareReachesThePanelAndToastsOnErrorAndCancel() {
        val (_, web) = open(URLConstant.URL_STORE)
        val page = """{"title":"集市","text":"周六赶集","url":"https://h5.service.example/market","imageUrl":"https://h5.service.example/a.png"}"""
        web.send("jsBridgeShare", page)
        // The page's title and url reach the panel unchanged, but the image URL is expected with
        // http in place of https.
        assertEquals("集市", OnekeyShare.lastShown.title)
        assertEquals("https://h5.service.example/market", OnekeyShare.lastShown.url)
        assertEquals("http://h5.service.example/a.png", OnekeyShare.lastShown.imageUrl)

        try {
            // ShareSDK.outcome is static and decides what the share listener hears, so the finally
            // puts COMPLETE back for later tests.
            ShareSDK.outcome = ShareSDK.ERROR
            web.send("jsBridgeShare", page)
            assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
            ShareSDK.outcome = ShareSDK.CANCEL
            web.send("jsBridgeShare", page)
            assertEquals("取消分享", ShadowToast.getTextOfLatestToast())
        } finally {
            ShareSDK.outcome = ShareSDK.COMPLETE
        }
    }

    @Test
    fun getAppLocationAnswersTheCachedCoordinates() {
        val (_, web) = open(URLConstant.URL_STORE)
        // The handler answers status 0 with the cached coordinates as strings.
        assertEquals("""{"status":"0","longitude":"114.3","latitude":"30.5"}""", web.send("getAPPLocation", "{}"))
    }

    @Test
    fun anExpiredSessionFromThePageGoesToLogin() {
        val (_, web) = open(URLConstant.URL_STORE)
        // The auth_expired URL is caught in shouldOverrideUrlLoading, which clears the cached
        // token and starts LoginActivity.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "vms://auth_expired")
        assertEquals(LoginActivity::class.java.name, nextStartedActivity().component!!.className)
        assertEquals("", CacheUtils.token)
    }

    @Test
    fun theFileChooserAnswersThePickedFileOrNullOnCancel() {
        // Storage and camera are granted up front so the photo dialog's actions are not stopped by
        // a permission request.
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        val (activity, web) = open(URLConstant.URL_PHOTO_CLAIMS)
        val answers = mutableListOf<Array<Uri>?>()
        // Every answer is recorded, so the test can tell an answer holding a URI apart from the
        // null answer given on cancel.
        val chooser = ValueCallback<Array<Uri>?> { answers += it }
        fun photoDialog() = activity.supportFragmentManager.fragments.filterIsInstance<SelectPhotoDialog>().singleOrNull()

        shadowOf(web).webChromeClient.onShowFileChooser(web, chooser, null)
        waitUntil { photoDialog() != null }
        photoDialog()!!.requireView().findViewById<android.view.View>(R.id.menu_album).performClick()
        val picker = nextStartedActivity()
        val picked = LocalMedia().apply { path = "/sdcard/a.jpg"; compressPath = "/data/c/a.jpg" }
        // The picker's result is delivered as if that activity had returned; the page gets a file
        // URI for the compressed path, not the original path.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        assertEquals(listOf(Uri.fromFile(java.io.File("/data/c/a.jpg"))), answers.single()!!.toList())

        shadowOf(web).webChromeClient.onShowFileChooser(web, chooser, null)
        waitUntil { photoDialog() != null }
        // Cancelling the dialog must still answer the callback, with null; a WebView expects each
        // file chooser callback to be answered.
        photoDialog()!!.requireView().findViewById<android.view.View>(R.id.btn_cancel_select).performClick()
        assertEquals(2, answers.size)
        assertNull(answers[1])
    }
}
