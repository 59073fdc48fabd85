/*
 * Shows one topic's title and introduction, with two tabs, latest and hottest, that page through
 * note lists for that topic. The Topic comes from the EXTRA_TOPIC parcel. initData renders it
 * first, then builds the tabs and a TopicNotePagerAdapter keyed by the topic id. Tab taps move the
 * pager, and pager swipes move the tab strip. Pull-to-refresh posts a REFRESH_NOTE event on the
 * event bus rather than reloading anything itself, and load-more is turned off. onLoadComplete
 * writes the reported count into the note-count label. The add button opens the note posting
 * screen with the same topic.
 */
package com.seldevio.ldm.ui.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.seldevio.commonsdk.router.Nav
import com.seldevio.ldm.databinding.ActivityTopicDetailBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.listener.ToActivityListener
import com.seldevio.ldm.model.entity.TabEntity
import com.seldevio.ldm.model.entity.Topic
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.widget.clicks

@Route(path = RouterHub.APP_VMS_TOPIC_DETAIL)
class TopicDetailActivity : BaseAppActivity<TopicDetailViewModel, ActivityTopicDetailBinding>(), ToActivityListener {

    private var topic: Topic? = null
    /**
     * Holds the tab entries. getPageTitle in the pager adapter reads from the same list.
     */
    private lateinit var mCenterEntities: MutableList<CustomTabEntity>

    override fun initName(): String = "话题详情"

    override fun initView() {
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnRefreshListener {
            EventBusManager.post(EventMessage(EventCode.REFRESH_NOTE))
            // The refresh indicator stops right after the event is posted. It does not wait for
            // any list to finish loading.
            vb.refreshLayout.finishRefresh()
        }
    }

    override fun initClick() {
        vb.btnAdd.clicks {
            val bundle = Bundle()
            // topic can be null if the intent carried no parcel.
            bundle.putParcelable(EXTRA_TOPIC, topic)
            Nav.setPath("/app_vms/NotePostActivity").setBundle(bundle).go(mContext)
        }
    }

    override fun initData() {
        // Must run before initTab, which reads topic?.id.
        topic = intent.getParcelableExtra(EXTRA_TOPIC)

        renderTopicInfo(topic)
        initTab()
    }

    private fun initTab() {
        mCenterEntities = ArrayList()
        mCenterEntities.add(TabEntity(TAB_LATEST, 0, 0))
        mCenterEntities.add(TabEntity(TAB_HOTTEST, 0, 0))
        // The cast holds because the list was created as an ArrayList.
        vb.tabs.setTabData(mCenterEntities as ArrayList<CustomTabEntity>)
        vb.tabs.currentTab = 0

        // level is 0. A missing topic gives id 0.
        val adapter = TopicNotePagerAdapter(supportFragmentManager, mCenterEntities, 0, topic?.id ?: 0)
        // The limit of 4 is above the 2 pages, so both pages are kept alive off screen.
        vb.viewPager.offscreenPageLimit = 4
        vb.viewPager.adapter = adapter
        vb.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vb.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the tab strip in step when the user swipes, mirroring onTabSelect above.
            override fun onPageSelected(position: Int) {
                vb.tabs.currentTab = position
            }
        })
    }

    private fun renderTopicInfo(data: Topic?) {
        // Without a topic the title and introduction views keep their layout text.
        if (data == null) {
            return
        }
        vb.tvTopicTitle.text = data.title
        vb.tvTopicIntroduction.text = data.describe
    }

    override fun onLoadComplete(count: Int) {
        super.onLoadComplete(count)
        // For example, a count of 12 shows as "12条笔记".
        vb.tvTopicNoteCount.text = "${count}条笔记"
    }

    companion object {
        const val EXTRA_TOPIC = "topic"
        const val TAB_LATEST = "最新"
        const val TAB_HOTTEST = "最热"
    }
}
