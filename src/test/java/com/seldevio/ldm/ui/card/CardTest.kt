package com.seldevio.ldm.ui.card

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardTest {

    @Test
    fun cardsAdsProductTabsAndASecondPageOfProductsShow() {
        TestBackend.server
        CacheUtils.token = TestBackend.TOKEN
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = CardFragment.newInstance()
        // commitNow attaches the fragment at once, so its views exist for the lookups below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        // A lambda so each call looks up the page that is visible now; it gives null until that
        // page and its adapter exist.
        val products = { card.childFragmentManager.fragments.filterIsInstance<CardInsuranceProductFragment>()
            .firstOrNull { it.isVisibleToUser() }?.vb?.list?.recyclerView?.adapter as CardInsuranceProductAdapter? }
        waitUntil { card.vb.rvCard.adapter!!.itemCount == 2 && card.vb.rvAdRecommend.adapter!!.itemCount == 2 && products()?.data?.size == 5 }
        assertEquals("查看更多(2)", card.vb.tvCardAllCount.text.toString())
        assertEquals(listOf("全部", "出行意外", "农事意外"), (0 until card.vb.tabs.tabCount).map { card.vb.tabs.getTitleView(it).text.toString() })

        // Starts a load-more as if the list had been scrolled to its end; the next page adds 2, so
        // 5 becomes 7.
        products()!!.loadMoreModule.loadMoreToLoading()
        waitUntil { products()!!.data.size == 7 }
        assertEquals("农房财产保", products()!!.data[6].title)

        // the carousel holds the 正常 cards, each laid out whole, its card number inside it, under its short name
        val first = card.vb.rvCard.findViewHolderForAdapterPosition(0)!!.itemView
        val number = first.findViewById<TextView>(R.id.tv_price)
        assertEquals("云溪站", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("CN00 02", number.text.toString())
        // The number view must end within the row's height, so it isn't clipped.
        assertTrue(number.bottom <= first.height)
        first.performClick()
        // The displayed number has a space, but the URL carries it without one: "CN00 02" becomes
        // CN0002.
        assertEquals(URLConstant.URL_CODE + "?useDefault=false&defaultCardNo=CN0002", nextStartedActivity().getStringExtra("url"))

        // a refresh that brings no list empties the products: a row still on screen opens nothing
        val page = card.childFragmentManager.fragments.filterIsInstance<CardInsuranceProductFragment>().first { it.isVisibleToUser() }
        // The row is captured before the refresh, so it is still on screen when it is tapped.
        val row = page.vb.list.recyclerView.getChildAt(1)
        page.renderListInsuranceProduct(null, true)
        row.performClick()
        // Null here means the tap started no activity.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
