/*
 * Opens MenuActivity with the seed token and checks its outer list, which has one row per section
 * and a grid of service items inside each row. Clicking an item that has no URL shows the
 * no-permission toast. Clicking one that has a URL opens WebActivity and adds that item to the
 * browsed-menu cache.
 */
package com.seldevio.ldm.ui.menu

import androidx.recyclerview.widget.RecyclerView
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.ui.web.WebActivity
import com.seldevio.ldm.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @Test
    fun moreListsOneSectionPerRowAndABlankUrlHasNoPermission() {
        TestBackend.server
        CacheUtils.token = TestBackend.TOKEN
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val list = menu.vb.recyclerView
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }

        val sections = (list.adapter as MenuAdapter).data
        assertEquals(listOf("生活服务", "政务服务", "医疗健康", "乡村生活", "金融保险"), sections.map { it.positionName })
        val grid = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvMain)
        // The inner grid lays out separately from the outer list, so it needs its own wait after
        // the outer row exists.
        waitUntil { grid.findViewHolderForAdapterPosition(1) != null }

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 电费: no url
        assertEquals("您还没有该服务权限", ShadowToast.getTextOfLatestToast())

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 水费
        assertEquals(WebActivity::class.java.name, nextStartedActivity().component!!.className)
        // Only the clicked item with a URL lands in the browsed list; the refused click before it
        // adds nothing.
        assertEquals(listOf("WATER"), CacheUtils.getBrowseAppMenu().map { it.code })
    }
}
