package com.seldevio.ldm.ui.calendar

import android.view.View
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Test
    fun pickingADayUpdatesTheHeaderAndTheHeaderOpensTheYearList() {
        val calendar = Robolectric.buildActivity(HealthCalendarActivity::class.java).setup().get()
        val vb = calendar.vb
        assertEquals("今日", vb.tvLunar.text.toString())
        assertEquals(9, vb.recyclerView.adapter!!.itemCount)

        vb.calendarView.selectDay(2024, 5, 20)
        assertEquals("5月20日", vb.tvMonthDay.text.toString())
        assertEquals("2024", vb.tvYear.text.toString())
        assertEquals("星期一", vb.tvLunar.text.toString())

        // Shrinking first means the first header click can be checked to expand the calendar.
        vb.calendarLayout.shrink()
        vb.tvMonthDay.performClick()
        assertTrue(vb.calendarLayout.isExpand)
        vb.tvMonthDay.performClick()
        assertEquals("2024", vb.tvMonthDay.text.toString())
        assertEquals(View.GONE, vb.tvYear.visibility)

        vb.ivAdd.performClick()
        assertEquals(SchedulePostActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun aQuickNoteNeedsATitleAndAValidOneIsPosted() {
        // Touching server starts it and sets the backend property before the screen builds its
        // network client.
        TestBackend.server
        CacheUtils.token = TestBackend.TOKEN
        val post = Robolectric.buildActivity(SchedulePostActivity::class.java).setup().get()
        post.vb.etContent.setText("记得浇花")
        // iv_refresh serves as the submit action here; with an empty title only a toast appears.
        post.findViewById<View>(R.id.iv_refresh).performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())

        post.vb.etTitle.setText("今日提醒")
        post.findViewById<View>(R.id.iv_refresh).performClick()
        // The post is asynchronous, so the looper runs until the screen finishes after a success.
        waitUntil { post.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // Reads back the first note the server stored.
        val note = TestBackend.server.data("notes").asJsonArray[0].asJsonObject
        assertEquals(listOf("今日提醒", "记得浇花"), listOf(note["title"].asString, note["content"].asString))
    }
}
