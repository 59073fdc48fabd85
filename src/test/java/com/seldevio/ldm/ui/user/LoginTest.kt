/*
 * Robolectric tests of LoginActivity: SMS login with the code the backend recorded, a wrong code,
 * an empty phone number, password login with a captcha, and WeChat login followed by binding a
 * mobile in BindMobileDialog. sendCode fills in the phone number and requests a code. It then
 * checks the toast, the disabled send button and the QUICK_LOGIN template the backend received.
 * Every successful path ends with Main started and the user cached in CacheUtils.
 */
package com.seldevio.ldm.ui.user

import android.os.Bundle
import android.view.View
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.ui.main.MainActivity
import com.seldevio.ldm.ui.user.bind.BindMobileDialog
import com.seldevio.ldm.ui.user.login.LoginActivity
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server get() = TestBackend.server

    @Before
    fun backend() {
        TestBackend.server
    }

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun sendCode(login: LoginActivity, mobile: String) {
        login.vb.loginUsernameEt.setText(mobile)
        login.vb.loginSendMsgTv.performClick()
        waitUntil { toast() == "验证码已发送" }
        assertFalse(login.vb.loginSendMsgTv.isEnabled)
        // The template is read from the query of the last send_verify_code request the backend
        // received.
        assertEquals("QUICK_LOGIN", server.lastQuery("/send_verify_code")!!["template"])
    }

    @Test
    fun smsLoginWithTheRecordedCodeCachesTheUserAndOpensMain() {
        val login = login()
        sendCode(login, TestBackend.MOBILE)
        // The code typed in is the one the backend stored for this number, read back from the
        // server.
        login.vb.loginPasswordEt.setText(server.lastCode(TestBackend.MOBILE))
        login.vb.cbAgree.isChecked = true
        login.vb.btLogin.performClick()

        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        assertEquals(TestBackend.MOBILE, CacheUtils.user!!.mobileNo)
        // The cached user's id must match the id the backend holds for the cached token.
        assertEquals(server.user(CacheUtils.token!!)!!.get("id").asString, CacheUtils.user!!.id)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        val login = login()
        sendCode(login, "13900000001")
        login.vb.loginPasswordEt.setText("wrong")
        login.vb.cbAgree.isChecked = true
        login.vb.btLogin.performClick()

        waitUntil { toast() == "验证码错误" }
        // No activity was started, so the user stays on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun anEmptyPhoneNumberIsRefusedAndSendsNothing() {
        val login = login()
        login.vb.loginSendMsgTv.performClick()
        assertEquals("请输入手机号码", toast())
        login.vb.btLogin.performClick()
        assertEquals("请输入手机号码", toast())
        // A wait whose condition holds at once comes before the checks that the send button is
        // still enabled and that no code was stored for an empty number.
        waitUntil { true }
        assertTrue(login.vb.loginSendMsgTv.isEnabled)
        assertNull(server.lastCode(""))
    }

    @Test
    fun passwordLoginSendsAnEncryptedPasswordAndTheCaptcha() {
        val login = login()
        // Tab 1 is password login; it shows the captcha field, whose image arrives later, which is
        // why the next line waits for a drawable.
        login.vb.loginTabLayout.getTabAt(1)!!.select()
        login.vb.loginUsernameEt.setText("13700000009")
        assertEquals(View.VISIBLE, login.vb.flCode.visibility)
        waitUntil { login.vb.ivCodeImg.drawable != null }
        login.vb.loginCodeEt.setText("ab12")
        login.vb.loginPasswordEt.setText("secret")
        login.vb.cbAgree.isChecked = true
        // An unknown user fails: the server's message shows and a new captcha is fetched.
        login.vb.ivCodeImg.setImageDrawable(null)
        login.vb.btLogin.performClick()
        waitUntil { toast() == "用户名或密码错误" && login.vb.ivCodeImg.drawable != null }

        login.vb.loginUsernameEt.setText(TestBackend.MOBILE)
        // The captcha is entered again before the second try, because a new one was fetched after
        // the failure.
        login.vb.loginCodeEt.setText("ab12")
        login.vb.btLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        // The password goes in the POST body, never in the URL.
        assertEquals(emptyMap<String, String>(), server.lastQuery("/login"))
        val form = server.lastForm("/login")!!
        assertEquals("ab12", form["verification_code"])
        assertNotEquals("secret", form["password"])
        // The password field decodes from Base64 to 128 bytes, so it is sent as encoded bytes and
        // not as the plain text.
        assertEquals(128, Base64.getDecoder().decode(form["password"]).size)
    }

    @Test
    fun aWechatAnswerLogsInAndAnUnboundUserBindsAMobile() {
        val login = login()
        login.vb.cbAgree.isChecked = true
        login.vb.ivWechatLogin.performClick()
        // Without a WeChat client only a toast results. The auth answer is then delivered below as
        // if the client had replied.
        assertEquals("请安装微信客户端后使用微信登录", toast())

        // WeChat answers through the SDK's own channel, as the WeChat app does.
        val resp = SendAuth.Resp().apply { code = "wx-code-1"; state = "wechat_android_v" }
        val app = RuntimeEnvironment.getApplication()
        // MMessageActV2.send starts the app's WXEntryActivity with the response bundle, and the
        // bundle also carries the token key entry.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, nextStartedActivity()).setup().get()
        assertTrue(entry.isFinishing)
        // WXEntryActivity finishes at once and leaves the auth code in the cache.
        assertEquals("wx-code-1", CacheUtils.wechatCode)

        // A new LoginActivity uses the cached code and clears it, as the checks below show. It
        // then caches the user's openId and shows the bind dialog.
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().let { resumed ->
            fun dialog() = resumed.supportFragmentManager.fragments.filterIsInstance<BindMobileDialog>().firstOrNull()
            // dialog() looks the dialog up again on every call, so each step uses the instance
            // that is current.
            waitUntil { dialog() != null }
            assertEquals("", CacheUtils.wechatCode)
            assertEquals("wx-open-0001", CacheUtils.user!!.openId)

            dialog()!!.vb.loginMobileEt.setText("13700000002")
            dialog()!!.vb.loginSendMsgTv.performClick()
            waitUntil { server.lastCode("13700000002") != null }
            dialog()!!.vb.loginCodeEt.setText(server.lastCode("13700000002"))
            dialog()!!.vb.tvConfirm.performClick()

            assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
            assertEquals("13700000002", CacheUtils.user!!.mobileNo)
            // After binding, the cached user has state 0 and the new mobile number.
            assertEquals(0, CacheUtils.user!!.state)
            assertTrue(resumed.isFinishing)
        }
    }
}
