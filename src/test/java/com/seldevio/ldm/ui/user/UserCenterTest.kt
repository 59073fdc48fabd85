/*
 * Robolectric tests of the user screens (the mine fragment, the personal data screen and the
 * settings screen) run against TestBackend.server, whose data the tests both read for expected
 * values and change. Before each test, the cached user and token are taken from the server's
 * record for the shared TOKEN. The tests that end a session sign in a new user instead, so the
 * shared account stays valid. Asynchronous results are polled with waitUntil, started activities
 * are read back one at a time with nextStartedActivity, and dialogs are found among each
 * activity's support fragments.
 */
package com.seldevio.ldm.ui.user

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.onekeyshare.OnekeyShare
import com.google.gson.Gson
import com.king.app.updater.service.DownloadService
import com.seldevio.commonres.ui.dialog.InputStringDialog
import com.seldevio.commonres.ui.dialog.SelectSexDialog
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.ui.dialog.TipDialog
import com.seldevio.ldm.ui.user.login.LoginActivity
import com.seldevio.ldm.ui.user.personal.PersonalActivity
import com.seldevio.ldm.ui.user.setting.SettingActivity
import com.seldevio.ldm.ui.web.WebActivity
import com.seldevio.ldm.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The tall window gives the list room to lay out rows 0 to 3; findViewHolderForAdapterPosition
 * gives no holder for a row that is not laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class UserCenterTest {

    /**
     * A getter, so each access reads TestBackend.server at that moment instead of keeping a
     * reference taken when the test instance was built.
     */
    private val server get() = TestBackend.server

    @Before
    fun signIn() {
        signIn(TestBackend.TOKEN)
    }

    /**
     * Mirrors a login: the cached user is parsed with Gson from the server's JSON record for that
     * token, and then the token itself is cached.
     */
    private fun signIn(token: String) {
        CacheUtils.user = Gson().fromJson(server.user(token), User::class.java)
        CacheUtils.token = token
    }

    /**
     * Reads the nickname straight from the server's record for the shared account, so assertions
     * compare the UI and the cache with what was actually saved; the !! fails the test if that
     * record is gone.
     */
    private fun nickName() = server.user(TestBackend.TOKEN)!!["nick_name"].asString

    /** A new user signed in on the server through the SMS login, for the tests that end the session. */
    private fun freshUser(mobile: String): String = TestBackend.newUserToken(mobile).also { signIn(it) }

    /**
     * Class name of the next activity the code under test started; it throws on an intent with no
     * component, such as the dial intent.
     */
    private fun startedClass() = nextStartedActivity().component!!.className

    /**
     * First fragment of type T in the activity's support fragment manager, or null. It is reified
     * so the type filter works at run time, and callers poll it because the dialog does not have
     * to be attached at once.
     */
    private inline fun <reified T> dialog(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Only rows that are already laid out have a view holder; for any other position the !!
     * throws.
     */
    private fun RecyclerView.clickRow(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun mineShowsTheServersUserAndBannerAndItsRowsOpenTheirTargets() {
        // A bare AppCompatActivity hosts the fragment, and commitNow attaches it synchronously so
        // its binding can be read on the next line.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val list = mine.vb.recyclerView
        // Waits until the list has been filled: position 1 reports view type 2 and position 3 has
        // a holder, so the menu rows used below exist.
        waitUntil { list.adapter!!.getItemViewType(1) == 2 && list.findViewHolderForAdapterPosition(3) != null }
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The name is polled because it is filled in asynchronously; it must match the server's
        // nickname.
        waitUntil { header.findViewById<TextView>(R.id.tv_name).text == nickName() }

        header.findViewById<View>(R.id.view_edit_profile).performClick()
        assertEquals(PersonalActivity::class.java.name, startedClass())
        host.findViewById<View>(R.id.iv_refresh).performClick()
        assertEquals(SettingActivity::class.java.name, startedClass())
        val menu = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        menu.clickRow(0)
        // The first row of the first menu opens the web screen with the consume URL plus type=1,
        // read back from the url extra.
        assertEquals(URLConstant.URL_CONSUME + "?type=1", nextStartedActivity().getStringExtra("url"))
        val menu2 = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        menu2.clickRow(0)
        // The first row of the second menu dials the cached service number; the intent carries an
        // action and data instead of a component.
        nextStartedActivity().let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:" + CacheUtils.serviceTel, it.dataString)
        }
        menu2.clickRow(1)
        assertEquals(SettingActivity::class.java.name, startedClass())
        menu2.clickRow(2)
        // OnekeyShare.lastShown holds the instance whose show was called last, so its title is
        // what the app set for the share.
        assertEquals("绿动脉", OnekeyShare.lastShown.title)
    }

    @Test
    fun personalSavesANicknameWithPercentAndASexOnTheServerAndInTheCache() {
        val personal = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        assertEquals(nickName(), personal.vb.tvName.text.toString())

        personal.vb.clName.performClick()
        waitUntil { dialog<InputStringDialog>(personal) != null }
        val input = dialog<InputStringDialog>(personal)!!
        // Input made only of whitespace is rejected with a toast, and the dialog stays added.
        input.vb.editStr.setText("  ")
        input.vb.tvConfirm.performClick()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        assertTrue(input.isAdded)
        // A name containing % must reach the server and the cache unchanged. The label changes at
        // once, while the cache and the server are polled.
        input.vb.editStr.setText("满分100%")
        input.vb.tvConfirm.performClick()
        assertEquals("满分100%", personal.vb.tvName.text.toString())
        waitUntil { CacheUtils.user!!.nickName == "满分100%" }
        assertEquals("满分100%", nickName())
        // The session token still resolves to a user after the profile update.
        assertTrue(server.user(CacheUtils.token!!) != null)

        personal.vb.clGender.performClick()
        waitUntil { dialog<SelectSexDialog>(personal) != null }
        // Checking the female button and confirming must show the label at once and store gender 2
        // in both the cache and the server.
        dialog<SelectSexDialog>(personal)!!.let { it.vb.rbFemale.isChecked = true; it.vb.tvConfirm.performClick() }
        assertEquals("女", personal.vb.tvGender.text.toString())
        waitUntil { CacheUtils.user!!.gender == 2 }
        assertEquals(2, server.user(TestBackend.TOKEN)!!["gender"].asInt)

        // Opened again, the screen shows the saved name as it is.
        val again = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        assertEquals("满分100%", again.vb.tvName.text.toString())
        assertEquals("女", again.vb.tvGender.text.toString())
    }

    @Test
    fun clearingTheCacheEmptiesTheCacheFolder() {
        val app = RuntimeEnvironment.getApplication()
        File(app.cacheDir, "img").mkdirs()
        // A 2048-byte file in a cache subfolder, which the size row shows as 2.00KB (2048 / 1024 =
        // 2, with two decimals).
        File(app.cacheDir, "img/a.bin").writeBytes(ByteArray(2048))
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(TestBackend.MOBILE, setting.vb.tvMobileValue.text.toString())
        assertEquals("2.00KB", setting.vb.tvCleanValue.text.toString())

        setting.vb.clClean.performClick()
        waitUntil { dialog<TipDialog>(setting) != null }
        dialog<TipDialog>(setting)!!.vb.tvConfirm.performClick()
        // After the tip dialog is confirmed, the file is deleted and the size is shown in its zero
        // form, 0.00B.
        assertFalse(File(app.cacheDir, "img/a.bin").exists())
        assertEquals("0.00B", setting.vb.tvCleanValue.text.toString())
    }

    @Test
    fun logoutUnregistersThePushIdRevokesTheTokenAndOpensLogin() {
        // A new user, so revoking its token leaves TestBackend.TOKEN valid for the other tests.
        val token = freshUser("13600000001")
        // A push client id is cached so that logout has an id to unregister.
        CacheUtils.gtClientId = "cid-1"
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.vb.tvExit.performClick()
        waitUntil { dialog<TipDialog>(setting) != null }
        dialog<TipDialog>(setting)!!.vb.tvConfirm.performClick()

        assertEquals(LoginActivity::class.java.name, startedClass())
        assertNull(server.user(token))
        // The unregister request may arrive after the login screen has started, so the test polls
        // until the server has seen a request on that path.
        waitUntil { server.lastQuery("/api/vms-user/push_user/unregister") != null }
        assertNull(CacheUtils.user)
    }

    @Test
    fun cancellingTheAccountRemovesItAndOpensLogin() {
        val token = freshUser("13600000002")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.vb.clUserLogout.performClick()
        waitUntil { dialog<TipDialog>(setting) != null }
        dialog<TipDialog>(setting)!!.vb.tvConfirm.performClick()

        assertEquals(LoginActivity::class.java.name, startedClass())
        assertNull(server.user(token))
        // The whole users collection is searched as text for the mobile number, which shows the
        // record itself was removed and not only the token.
        assertFalse(server.data("users").toString().contains("13600000002"))
    }

    @Test
    fun theVersionRowOffersANewerVersionElseSaysItIsTheLatest() {
        val app = RuntimeEnvironment.getApplication()
        // Storage and package-install permissions are granted up front so that confirming the
        // update leads straight to the download.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Waits for the version check to finish before the current version text V3.0.0 is
        // asserted.
        waitUntil { setting.vb.tvVersionNew.visibility == View.VISIBLE }
        assertEquals("V3.0.0", setting.vb.tvVersionValue.text.toString())

        setting.vb.clVersion.performClick()
        // The update dialog comes from the updater library, so it is found by the package prefix
        // of its class name.
        waitUntil { setting.supportFragmentManager.fragments.any { it.javaClass.name.startsWith("com.king.app.dialog") } }
        val update = setting.supportFragmentManager.fragments.first { it.javaClass.name.startsWith("com.king.app.dialog") }.requireView()
        assertEquals(server.data("app_version").asJsonObject["description"].asString,
            update.findViewById<TextView>(com.king.app.dialog.R.id.tvDialogContent).text.toString())
        val download = Robolectric.buildService(DownloadService::class.java).create().get()
        // Robolectric connects bindService only to a service registered here, so the updater's
        // bind to DownloadService receives the binder of this created instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), download.onBind(Intent()))
        update.findViewById<View>(com.king.app.dialog.R.id.btnDialogConfirm).performClick()
        // The download is confirmed by the server having received a request for the apk.
        waitUntil { server.lastQuery("/files/app.apk") != null }

        val version = server.data("app_version").asJsonObject
        // server.data gives the object the server answers from, so with version_code set to 30 no
        // newer version is offered. The row then shows the latest-version toast and opens the
        // about page, and the finally puts 31 back for the other tests.
        version.addProperty("version_code", 30)
        try {
            setting.vb.clVersion.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
            assertEquals(URLConstant.URL_ABOUT, nextStartedActivity().getStringExtra("url"))
        } finally {
            version.addProperty("version_code", 31)
        }
    }
}
