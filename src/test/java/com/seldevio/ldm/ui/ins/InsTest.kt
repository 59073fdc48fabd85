/*
 * Robolectric tests of the insurance tab's fragment against the test backend. Each test sets a
 * token, then claimsTab hosts a new InsFragment in a bare FragmentActivity, waits for the card
 * count text and clicks one row of the function list. With the seed user's token, the default
 * card's fields fill in and the clicked row starts a web page whose URL carries the card number.
 * With a new user's token, the card area stays hidden and a toast asks for a default card.
 */
package com.seldevio.ldm.ui.ins

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InsTest {

    /**
     * Shows the Claims tab as Main's tab 1 does (added to a container of a started activity) and clicks
     * function row [row] once the tab shows [count] and is [ready].
     */
    private fun claimsTab(row: Int, count: String, ready: (InsFragment) -> Boolean = { true }): InsFragment {
        TestBackend.server
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ins = InsFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ins).commitNow()
        // Polls instead of asserting at once, because the card data shows up only some time after
        // the commit. The ready predicate lets a caller add a condition, such as the card layout
        // being visible.
        waitUntil { ins.vb.tvCardAllCount.text.toString() == count && ready(ins) }
        ins.vb.fragmentInsuranceFunRv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return ins
    }

    @Test
    fun theDefaultCardAndCountShowAndAFunctionOpensWithTheCardNumber() {
        CacheUtils.token = TestBackend.TOKEN
        // Row 3 is the function whose click leads to the claims-record page checked below.
        val ins = claimsTab(3, "全部(3)") { it.vb.layoutCardContent.visibility == View.VISIBLE }
        with(ins.vb) {
            assertEquals("青山合作社", itemTvCardAgentName.text.toString())
            assertEquals("状态：初始", itemTvCardState.text.toString())
            assertEquals("周一", itemTvCardName.text.toString())
            // The displayed number has U+2000 spaces before and inside it, while the URL below
            // carries the same number without them.
            assertEquals("\u2000CN00\u200001", itemTvCardNo.text.toString())
            assertEquals("可用额度：128.5", itemTvCardBalance.text.toString())
        }
        val web = nextStartedActivity()
        assertEquals("理赔记录", web.getStringExtra("title"))
        assertEquals(URLConstant.URL_PHOTO_CLAIMS_RECORD + "?card_no=CN0001", web.getStringExtra("url"))
    }

    @Test
    fun withoutADefaultCardAFunctionAsksForOne() {
        CacheUtils.token = TestBackend.newUserToken("13700000009")

        val ins = claimsTab(0, "全部(0)")
        assertEquals(View.GONE, ins.vb.layoutCardContent.visibility)
        assertEquals("请先设置一张默认卡", ShadowToast.getTextOfLatestToast())
    }
}
