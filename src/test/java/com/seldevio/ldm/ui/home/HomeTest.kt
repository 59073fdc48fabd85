package com.seldevio.ldm.ui.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.ui.dialog.TipDialog
import com.seldevio.ldm.ui.main.MainActivity
import com.seldevio.ldm.ui.main.MainTest.Companion.startSignedIn
import com.seldevio.ldm.ui.main.ScannerActivity
import com.seldevio.ldm.util.CacheUtils
import com.uuzuche.lib_zxing.activity.CaptureFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The device's geocoder: answers every look-up with [address]. */
@Implements(Geocoder::class)
class GeocoderShadow {
    /**
     * Stands in for Geocoder.getFromLocation: whatever the coordinates and maxResults, it answers
     * with the one fixed address.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(address)

    companion object {
        // A single shared instance; its coordinates match the fixes the tests give the location
        // manager.
        val address = Address(Locale.CHINA).apply {
            adminArea = "青山省"; locality = "石桥市"; setAddressLine(0, "石桥市北港路1号"); latitude = 30.5; longitude = 114.3
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
class HomeTest {

    /**
     * Finds the fragment by the tag equal to its class name; the cast throws if Main has no such
     * fragment.
     */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment

    @Test
    fun homeShowsTheServersMenusBannersShopNewsNoticesAndWeather() {
        TestBackend.server
        // A cached location with only a city, which home is expected to show as its label.
        CacheUtils.appLocation = AppLocation(city = "云溪市")
        val vb = home(startSignedIn().get()).vb
        // waitUntil runs the main looper until both the weather and the news list are filled, or
        // fails after 10 s.
        waitUntil { vb.tvWeather.text.isNotEmpty() && vb.hhItemHomeNews.rvNews.adapter!!.itemCount > 0 }

        assertEquals("云溪市", vb.tvLocation.text.toString())
        assertEquals("多云 24℃", vb.tvWeather.text.toString())
        assertEquals(4, vb.hhItemHomeMainBig.rvMainBig.adapter!!.itemCount)
        // 12 items of the second menu: two pages of 2 x 5, padded, with the page indicator
        assertEquals(20, vb.hhItemHomeMain.rvMain.adapter!!.itemCount)
        assertEquals(View.VISIBLE, vb.hhItemHomeMain.pageIndicator.visibility)
        assertEquals(View.VISIBLE, vb.hhItemHomeMainBig.bannerTop.visibility)
        assertEquals(View.VISIBLE, vb.hhItemHomeBanner.root.visibility)
        // the village block is for users with flag 1 only
        assertEquals(View.GONE, vb.hhItemHomeVillage.root.visibility)
        // each shop list ends with its "more" footer
        assertEquals(5, vb.hhItemHomeShopping.rvShopCategory.adapter!!.itemCount)
        assertEquals(5, vb.hhItemHomeShopping.rvShopGoods.adapter!!.itemCount)
        assertEquals(4, vb.hhItemHomeShopping.rvShopStore.adapter!!.itemCount)
        assertEquals(5, vb.hhItemHomeNews.rvNews.adapter!!.itemCount)
        assertEquals(2, vb.hhItemHomeMessage.rvMessage.adapter!!.itemCount)
    }

    @Test
    fun theDevicesLocationRelabelsHomeLooksUpRegionCodesAndPostsAFootprint() {
        val app = RuntimeEnvironment.getApplication()
        // The fix is set before Main starts, so the first location request already finds it.
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 30.5; longitude = 114.3 })
        val footprints = TestBackend.server.data("footprints").asJsonArray
        // The count before the screen starts, so any footprint posted while it starts makes the
        // array longer.
        val before = footprints.size()

        val vb = home(startSignedIn().get()).vb
        waitUntil { footprints.size() > before }

        assertEquals("石桥市", vb.tvLocation.text.toString())
        assertEquals("晴 27℃", vb.tvWeather.text.toString())
        val location = CacheUtils.appLocation!!
        // The province and city codes come from the backend's region lookup for the geocoded
        // names, and the id takes the city code.
        assertEquals(listOf("910000", "910200", "910200"), listOf(location.provinceCode, location.cityCode, location.id))
        assertEquals("石桥市", footprints.last().asJsonObject["city"].asString)
    }

    @Test
    fun withTheNetworkProviderOffTheGpsFixRelabelsHome() {
        val app = RuntimeEnvironment.getApplication()
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Turning the network provider off leaves the GPS fix as the only source of a location.
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.5; longitude = 114.3 })

        val vb = home(startSignedIn().get()).vb
        // Passing this wait is the whole check; it fails after 10 s if the label never changes.
        waitUntil { vb.tvLocation.text.toString() == "石桥市" }
    }

    @Test
    fun aScannedEventUrlSignsInAndOtherTextOffersCopy() {
        val main = startSignedIn().get()
        val vb = home(main).vb

        // Each scan goes the full round: tap in home, scanner started for a result, the result
        // given back to Main.
        fun scan(text: String) {
            vb.tvScan.performClick()
            // The request Main started is reused in receiveResult, so its request code matches.
            val request = nextStartedActivity()
            val scanner = Robolectric.buildActivity(ScannerActivity::class.java, request).setup().get()
            waitUntil { scanner.supportFragmentManager.fragments.isNotEmpty() } // AndPermission confirms the grant in an AsyncTask
            (scanner.supportFragmentManager.fragments.single() as CaptureFragment).deliver(text)
            assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        }

        // An event URL with id 42: a check-in that should show a toast, set the user flag to 1 and
        // show the village block.
        scan(URLConstant.URL_EVENT + "42")
        waitUntil { vb.hhItemHomeVillage.root.visibility == View.VISIBLE }
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, CacheUtils.user!!.userFlag)

        scan("plain text 42")
        var dialog: TipDialog? = null
        // The dialog's vb can only be read once its view exists, so the wait is on the view and
        // not just on the fragment.
        waitUntil { dialog = main.supportFragmentManager.fragments.filterIsInstance<TipDialog>().firstOrNull(); dialog?.view != null }
        assertEquals("plain text 42", dialog!!.vb.tvContent.text.toString())
        // Confirming copies the scanned text to the clipboard and shows a toast.
        dialog!!.vb.tvConfirm.performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("plain text 42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }
}
