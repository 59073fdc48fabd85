/*
 * Shows a month calendar with a header for the selected date and a timeline list below it.
 * initData seeds the header and mYear from today's date, sets the week to start on Sunday, builds
 * the timeline attributes, fills the list and binds it, then calls getSchedule with today's
 * formatted date. Selecting a date rewrites the header, updates mYear and calls getSchedule for
 * that date. The month-day header works in two steps: first it expands the calendar layout, then
 * it opens the year picker, whose changes are written back into the same header.
 */
package com.seldevio.ldm.ui.calendar

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonres.widget.calendarview.custom.CustomWeekBar
import com.seldevio.commonsdk.ext.dpToPx
import com.seldevio.commonsdk.ext.getColorCompat
import com.seldevio.commonsdk.router.Nav
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.ActivityHealthCalendarBinding
import com.seldevio.ldm.model.entity.TimeLineModel
import com.seldevio.ldm.model.entity.TimelineAttributes
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.motion.commmon.utils.DateUtils
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.util.Logg
import com.seldevio.mvvm.widget.clicks

@Route(path = RouterHub.APP_VMS_HEALTH_CALENDAR)
class HealthCalendarActivity : BaseAppActivity<HealthCalendarViewModel, ActivityHealthCalendarBinding>() {

    companion object

    /**
     * Filled once by setDataListItems and handed by reference to TimeLineAdapter in initList, so
     * entries must be added before the adapter is built.
     */
    private val mDataList = ArrayList<TimeLineModel>()
    private lateinit var timeLineAdapter: TimeLineAdapter
    /**
     * Assigned only in initData, and it must be set before initList passes it to the adapter, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAttributes: TimelineAttributes
    /**
     * Seeded from the calendar's current year and updated on every date selection, so the year
     * picker opens on the last selected year; year picker changes do not update it.
     */
    private var mYear = 0


    override fun initName(): String {
        return "健康日历"
    }

    override fun initView() {
        initListener()
    }

    override fun initClick() {
        vb.flCurrent.clicks {
            vb.calendarView.scrollToCurrent()
        }
        // When collapsed, the first tap only expands the layout. When expanded, the tap swaps the
        // header to year-picker mode by hiding the lunar and year text; the select listener shows
        // them again.
        vb.tvMonthDay.clicks {
            if (!vb.calendarLayout.isExpand){
                vb.calendarLayout.expand()
                return@clicks
            }
            vb.calendarView.showYearSelectLayout(mYear)
            vb.tvLunar.visibility = View.GONE
            vb.tvYear.visibility = View.GONE
            vb.tvMonthDay.text = mYear.toString()
        }
        vb.ivAdd.clicks {
            // Navigates by a literal path rather than through RouterHub.
            Nav.setPath("/app_vms/SchedulePostActivity")
                .go(mContext)
        }
    }

    override fun initData() {
        val calendarView = vb.calendarView
        mYear = calendarView.curYear

        vb.tvYear.text = mYear.toString()
        // Formats the month and day through the date_month_day string resource, for example 3 and
        // 15 for March 15.
        ViewUtils.text(mContext, vb.tvMonthDay, R.string.date_month_day, calendarView.curMonth, calendarView.curDay)

        // Today gets a fixed label instead of the lunar text that the select listener later writes
        // here.
        vb.tvLunar.text = "今日"
        vb.tvCurrentDay.text = calendarView.curDay.toString()

        calendarView.apply {
            // CustomWeekBar supplies the header row for this Sunday-first week layout.
            setWeekStarWithSun()
            setWeekBar(CustomWeekBar::class.java)
        }

        // The arguments are positional and their meanings are fixed by TimelineAttributes, so
        // their order must not change; sizes go through dpToPx and the colors come from
        // colorPrimary.
        mAttributes = TimelineAttributes(
            dpToPx(20f),
            getColorCompat(R.color.colorPrimary),
            true,
            dpToPx(0f),
            dpToPx(0f),
            dpToPx(0f),
            dpToPx(0f),
            dpToPx(2f),
            dpToPx(2f),
            getColorCompat(R.color.colorPrimary),
            getColorCompat(R.color.colorPrimary),
            0,
            dpToPx(4f),
            dpToPx(2f)
        )

        // The list is filled first, then the adapter is built with mAttributes, and only then is
        // today's schedule requested.
        setDataListItems()
        initList()
        getSchedule(
            DateUtils.formatStringDateShort(
                mContext,
                calendarView.curYear,
                calendarView.curMonth,
                calendarView.curDay
            )
        )
    }

    private fun initListener(){
        vb.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Restores the views that the month-day click handler hides when it opens the year
                // picker.
                vb.tvLunar.setVisibility(View.VISIBLE)
                vb.tvYear.setVisibility(View.VISIBLE)
                ViewUtils.text(mContext, vb.tvMonthDay, R.string.date_month_day, calendar.month, calendar.day)
                vb.tvYear.text = calendar.year.toString()
                vb.tvLunar.text = calendar.lunar
                // Keeps the year picker aligned with the date the user last picked.
                mYear = calendar.year
                Logg.d("onDateSelected：" + calendar.year + "-" + calendar.month + "-" + calendar.day + " -- " + isClick + " -- " + calendar.scheme)


                getSchedule(
                    DateUtils.formatStringDateShort(
                        mContext,
                        calendar.year,
                        calendar.month,
                        calendar.day
                    )
                )
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {

            }
        })
        // Only the header text follows the year picker here; mYear stays at the last selected
        // date's year.
        vb.calendarView.setOnYearChangeListener { year ->
            vb.tvMonthDay.text = year.toString()
        }
    }

    /**
     * Each call appends, so running it a second time would duplicate every entry; the first entry
     * has an empty time string.
     */
    private fun setDataListItems() {
        mDataList.add(TimeLineModel("早，每天都是一段全新的旅程", "", 0))
        mDataList.add(TimeLineModel("今天的阳光真灿烂啊", "08:00", 1))
        mDataList.add(TimeLineModel("愿你眼里有光，心中有爱！", "10:00", 2))
        mDataList.add(TimeLineModel("午休时间。您要保持睡眠哦！", "13:00", 2))
        mDataList.add(TimeLineModel("祝您下午工作愉快！", "14:30", 2))
        mDataList.add(TimeLineModel("记得吃晚饭哦！", "18:00", 2))
        mDataList.add(TimeLineModel("今天的任务都完成了吗？", "19:00", 2))
        mDataList.add(TimeLineModel("您应该休息了！", "22:30", 2))
        mDataList.add(TimeLineModel("夜猫子，要注意身体哦！", "23:30", 2))
    }

    private fun initList(){
        // A plain LinearLayoutManager lays the timeline out vertically.
        CommonUtils.configRecyclerView(vb.recyclerView, LinearLayoutManager(mContext))
        timeLineAdapter = TimeLineAdapter(mDataList, mAttributes)
        vb.recyclerView.apply {
            adapter = timeLineAdapter
        }
    }

    private fun getSchedule(dateTag:String){

    }
}
