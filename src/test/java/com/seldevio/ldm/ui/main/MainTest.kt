/*
 * Robolectric tests of MainActivity. Every test starts it through startSignedIn, which caches the
 * seed user and grants the permissions before setup runs the activity. The tests then poll with
 * waitUntil for changes that come from the backend: the tab labels and the push id registration, a
 * vms link choosing a tab, and a forced update dialog. Tab switches are checked by looking up
 * fragments with their class names as tags, where one is visible and the others are hidden.
 */
package com.seldevio.ldm.ui.main

import android.Manifest.permission
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.ui.home.HomeFragment
import com.seldevio.ldm.ui.ins.InsFragment
import com.seldevio.ldm.ui.user.MineFragment
import com.seldevio.ldm.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTest {

    companion object {
        /** Signs the seed user in with every permission the app asks for granted; returns Main. */
        fun startSignedIn(intent: Intent? = null) =
            Robolectric.buildActivity(MainActivity::class.java, intent).also {
                // Reading the server and caching the user and the granted permissions all happen
                // inside also and before it.setup(). This puts them in place before the activity's
                // lifecycle runs. The controller is returned, so tests can also deliver newIntent.
                TestBackend.server
                CacheUtils.user = User(accessToken = TestBackend.TOKEN, mobileNo = TestBackend.MOBILE)
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION, permission.READ_PHONE_STATE,
                    permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA
                )
                // setup() drives the activity to resumed, so the caller gets a running Main back.
                it.setup()
            }
    }

    @Test
    fun mainOpensOnHomeWithTheServersTabsAndSwitchesTabs() {
        CacheUtils.gtClientId = "cid-main"
        val controller = startSignedIn()
        val main = controller.get()
        val tabs = main.vb.radioGroup
        val fm = main.supportFragmentManager
        // Both conditions become true only some time after setup, so the test waits for the third
        // tab label and for the backend to list the client id cached above.
        waitUntil { tabs.tvDirectC.visibility == View.VISIBLE && TestBackend.server.pushIds().contains("cid-main") }

        assertEquals(listOf("集市", "直播", "农游"), listOf(tabs.tvDirectA, tabs.tvDirectB, tabs.tvDirectC).map { it.text.toString() })
        assertTrue(fm.findFragmentByTag(HomeFragment::class.java.name)!!.isVisible)
        assertEquals(View.VISIBLE, main.vb.ivMainHome.visibility)
        assertEquals("400-555-0199", CacheUtils.serviceTel)
        assertEquals(4, main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.size)

        tabs.rbIns.performClick()
        waitUntil { fm.findFragmentByTag(InsFragment::class.java.name)?.isVisible == true }
        // newIntent delivers the deep link to the running activity. The tab=2 query selects the
        // Mine tab, which then shows while Home becomes hidden.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("vms://main?tab=2")))
        waitUntil { fm.findFragmentByTag(MineFragment::class.java.name)?.isVisible == true }
        assertTrue(fm.findFragmentByTag(HomeFragment::class.java.name)!!.isHidden)

        // One back press leaves Main running and the second finishes it, so exiting takes two
        // presses.
        main.onBackPressed()
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aVmsLinkResolvesToMainAndOpensItsTab() {
        // The browsable category makes resolveActivity match the link against the manifest's
        // filters the way a browser would. The resolved component is then set explicitly, so
        // startSignedIn gets the same intent with its tab query.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("vms://main?tab=2")).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(MainActivity::class.java.name, resolved!!.activityInfo.name)

        val fm = startSignedIn(link.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name)).get().supportFragmentManager
        waitUntil { fm.findFragmentByTag(MineFragment::class.java.name)?.isVisible == true }
    }

    @Test
    fun aNewerForcedVersionShowsTheUpdateDialogWithoutCancel() {
        // The backend's stored version record is changed in place to update type 2. The finally
        // block sets it back to 1, so the change does not reach later tests that read the same
        // data.
        val version = TestBackend.server.data("app_version") as JsonObject
        version.addProperty("update_type", 2)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        try {
            val main = startSignedIn().get()
            var dialog: DialogFragment? = null
            // The dialog is looked up again on every poll and is accepted only once its view
            // exists, because requireView below would throw before that.
            waitUntil {
                dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
                dialog?.view != null
            }
            val view = dialog!!.requireView()
            assertTrue(view.findViewById<android.widget.TextView>(com.king.app.dialog.R.id.tvDialogContent).text.contains("优化首页"))
            // With update type 2 the cancel button is gone, so the dialog offers no way to decline
            // the update.
            assertEquals(View.GONE, view.findViewById<View>(com.king.app.dialog.R.id.btnDialogCancel).visibility)
        } finally {
            version.addProperty("update_type", 1)
        }
    }
}
