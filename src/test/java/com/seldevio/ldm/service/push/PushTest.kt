package com.seldevio.ldm.service.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import com.igexin.sdk.PushManager
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.app.App
import com.seldevio.ldm.ui.dialog.TipDialog
import com.seldevio.ldm.ui.main.MainActivity
import com.seldevio.ldm.ui.main.MainTest.Companion.startSignedIn
import com.seldevio.ldm.ui.push.NotifyActivity
import com.seldevio.ldm.ui.start.SplashActivity
import com.seldevio.ldm.ui.web.WebActivity
import com.seldevio.ldm.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Runs the push service the Getui stand-in started, as the system would. */
    private fun runStartedService() {
        // nextStartedService takes the queued intent; create() followed by startCommand(flags 0,
        // startId 1) hands it to the service the way the system would.
        Robolectric.buildService(AppIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    @Test
    fun theClientIdIsCachedWhenTheSdkStarts() {
        // Starting the SDK through the app's lazy init is what queues the service that caches the
        // client id.
        App.instance.mainProcessCreate.needLazyInitSdk()
        runStartedService()
        assertTrue(!CacheUtils.gtClientId.isNullOrEmpty())
    }

    @Test
    fun aTransparentUrlMessageShowsANotificationWhoseTapOpensThePageThroughMain() {
        val url = "https://h5.service.example/notice/7"
        PushManager.getInstance().deliverMessage(app, """{"type":"URL","value":"$url","message":"新公告"}""".toByteArray())
        runStartedService()

        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails if zero notifications were posted or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("新公告", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("推送通知", manager.getNotificationChannel("default").name)

        // Android 12+ refuses a PendingIntent without a mutability flag
        assertTrue(shadowOf(notification.contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        notification.contentIntent.send()
        // NotifyActivity is built from the intent the PendingIntent started; it must pass the
        // payload on to Main and finish itself.
        val notify = Robolectric.buildActivity(NotifyActivity::class.java, nextStartedActivity()).setup().get()
        val mainIntent = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        assertTrue(notify.isFinishing)

        val main = startSignedIn(mainIntent)
        // Skips any other activities Main starts until WebActivity appears; each
        // nextStartedActivity call fails after 10 s with none.
        val page = generateSequence { nextStartedActivity() }.first { it.component?.className == WebActivity::class.java.name }
        assertEquals(url, page.getStringExtra("url"))

        // a second tap while Main is on top reaches it as a new intent and opens that page too
        main.newIntent(MainActivity.getLauncherIntent(app, """{"type":"URL","value":"$url/8"}"""))
        val second = generateSequence { nextStartedActivity() }.first { it.component?.className == WebActivity::class.java.name }
        assertEquals("$url/8", second.getStringExtra("url"))
    }

    @Test
    fun aTextMessageShowsTheDialogAndWithoutATokenTheSplashOpens() {
        // With a token and Main marked alive, the message is shown as a dialog over
        // NotifyActivity.
        App.instance.isMainAlive = true
        CacheUtils.token = "token-push"
        val text = """{"type":"text","value":"明天停水","title":"通知"}"""
        val notify = Robolectric.buildActivity(NotifyActivity::class.java, NotifyActivity.getLauncherIntent(app, text)).setup().get()
        val dialog = notify.supportFragmentManager.fragments.filterIsInstance<TipDialog>().single()
        assertEquals("消息通知", dialog.vb.tvTitle.text.toString())
        assertEquals("明天停水", dialog.vb.tvContent.text.toString())
        assertEquals("我知道了", dialog.vb.tvConfirm.text.toString())
        // finish may be posted to the looper rather than run at once, so the looper is idled
        // before the check.
        dialog.vb.tvConfirm.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(notify.isFinishing)

        // With an empty token NotifyActivity opens the splash screen instead and finishes.
        CacheUtils.token = ""
        val noToken = Robolectric.buildActivity(NotifyActivity::class.java, NotifyActivity.getLauncherIntent(app, text)).setup().get()
        assertEquals(SplashActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(noToken.isFinishing)
    }
}
