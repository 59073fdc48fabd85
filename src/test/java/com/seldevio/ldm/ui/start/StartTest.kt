/*
 * Robolectric tests of SplashActivity and of routing. On a first start the privacy dialog appears,
 * and agreeing opens login and stores the agreement with protocol version 1. With a token and
 * protocol version 1 already cached, splash goes straight to Main without the dialog; with the
 * backend unreachable, it goes to login. Two further tests check that Nav turns a route path into
 * its activity with its extras, and that ARouter serves the user service, which reads the cached
 * token.
 */
package com.seldevio.ldm.ui.start

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.seldevio.commonres.ui.dialog.PrivacyDialog
import com.seldevio.commonsdk.router.Nav
import com.seldevio.commonservice.RouterHub
import com.seldevio.commonservice.user.IUserService
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.ui.main.MainActivity
import com.seldevio.ldm.ui.note.NoteDetailActivity
import com.seldevio.ldm.ui.user.login.LoginActivity
import com.seldevio.ldm.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    /**
     * firstOrNull gives null while no dialog is attached, which both the poll and the null checks
     * below rely on.
     */
    private fun privacyDialog(splash: SplashActivity) =
        splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()

    @Test
    fun firstStartShowsThePrivacyDialogAndAgreeingOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { privacyDialog(splash) != null }
        privacyDialog(splash)!!.vb.tvConfirm.performClick()

        assertEquals(LoginActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(CacheUtils.appAgree)
        assertEquals(1L, CacheUtils.protocolVersionCode)
    }

    @Test
    fun aSignedInUserWithTheCurrentProtocolGoesToMain() {
        CacheUtils.token = TestBackend.TOKEN
        CacheUtils.protocolVersionCode = 1L
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        // The cached token and protocol version lead to Main without showing the privacy dialog.
        assertEquals(null, privacyDialog(splash))
    }

    @Test
    fun aFailedProtocolRequestGoesOnToLogin() {
        val backend = System.getProperty(RetrofitClient.BACKEND_PROPERTY)
        // The backend property is pointed at port 1 on localhost so that the request fails, and
        // the finally block sets the old value back.
        System.setProperty(RetrofitClient.BACKEND_PROPERTY, "http://localhost:1")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertEquals(LoginActivity::class.java.name, nextStartedActivity().component!!.className)
            assertEquals(null, privacyDialog(splash))
        } finally {
            System.setProperty(RetrofitClient.BACKEND_PROPERTY, backend)
        }
    }

    @Test
    fun aRoutePathOpensItsActivityWithItsExtras() {
        // The note_id of 7 put in the bundle must come out as an int extra on the started intent.
        Nav.setPath(RouterHub.APP_VMS_NOTE_DETAIL).setBundle(bundleOf("note_id" to 7))
            .go(RuntimeEnvironment.getApplication())
        val intent = nextStartedActivity()
        assertEquals(NoteDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(7, intent.getIntExtra("note_id", 0))
    }

    @Test
    fun theUserProviderAnswersWithTheCachedToken() {
        CacheUtils.token = "cached-token"
        // ARouter resolves the IUserService interface to a provider whose getToken returns the
        // token cached just above.
        assertEquals("cached-token", ARouter.getInstance().navigation(IUserService::class.java).getToken())
    }
}
