/*
 * Shows a horizontal strip of topics above a three-tab pager (focus, recommend, same city) that
 * opens on the middle tab. initData sets the back icon's visibility, builds the topic strip and
 * the tabs, then asks the view model to load topics. The view model's LiveData calls
 * renderListTopic, which replaces the strip's data and ends the refresh. Pull-to-refresh reloads
 * the topics and posts a REFRESH_NOTE event on the event bus. As its host's ToFragmentListener,
 * the fragment answers a back press by finishing a VillageActivity host.
 */
package com.seldevio.ldm.ui.village

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.seldevio.commonres.util.RvUtils
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.router.Nav
import com.seldevio.ldm.databinding.FragmentVillageBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.listener.ToFragmentListener
import com.seldevio.ldm.model.entity.TabEntity
import com.seldevio.ldm.model.entity.Topic
import com.seldevio.ldm.ui.base.BaseAppFragment
import com.seldevio.ldm.ui.topic.TopicDetailActivity
import com.seldevio.ldm.ui.topic.TopicNotePagerAdapter
import com.seldevio.ldm.ui.topic.TopicOverallAdapter
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks

/**
 * 描述：同城 同乡
 */
class VillageFragment : BaseAppFragment<VillageViewModel, FragmentVillageBinding>(), ToFragmentListener {
    companion object {
        const val TAB_FOCUS = "关注"
        const val TAB_RECOMMEND = "推荐"
        const val TAB_SAME_CITY = "同城"

        const val EXTRA_SHOW_BACK = "show_back"
        /**
         * The flag is read lazily by showBack and passed to ViewUtils.toggle together with ivBack;
         * it defaults to false.
         */
        fun newInstance(showBack: Boolean = false) = VillageFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_SHOW_BACK, showBack)
            this.arguments = bundle
        }
    }

    override fun onRefresh() {
        // The qualified super call selects ToFragmentListener's implementation of onRefresh.
        super<ToFragmentListener>.onRefresh()
    }

    override fun initView() {
        // Only pull-to-refresh is enabled; the topic strip is never loaded page by page here.
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnRefreshListener {
            listTopicData()
            // Posts REFRESH_NOTE on the event bus so that subscribers, such as the pager's note
            // pages, can reload alongside the topics.
            EventBusManager.post(EventMessage(EventCode.REFRESH_NOTE))
            loadNoteData(true)
        }
    }

    override fun initClick() {
        // ivBack may be null, so the click listener is attached only when that view exists.
        ivBack?.run {
            clicks { finish() }
        }

        vb.tvTopicMore.clicks {
            Nav.setPath("/app_vms/TopicActivity")
                    .go(mContext)
        }
    }

    override fun initName(): String {
        return "同乡同城"
    }

    /**
     * Arguments that are missing, as when the fragment is built without newInstance, yield false.
     */
    private val showBack by lazy { arguments?.getBoolean(EXTRA_SHOW_BACK) ?: false }
    override fun initData() {
        ViewUtils.toggle(showBack, ivBack)

        initTopicList()

        initTab()

        listTopicData()
    }

    private lateinit var topicOverallAdapter: TopicOverallAdapter
    private var mTopicList: MutableList<Topic> = ArrayList()
    private fun initTopicList() {
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        CommonUtils.configRecyclerView(vb.rvTopic, layoutManager)
        topicOverallAdapter = TopicOverallAdapter(mTopicList)
        vb.rvTopic.adapter = topicOverallAdapter

        // Topics without an id are ignored; any other topic is passed whole, as a Parcelable, to
        // the detail screen.
        topicOverallAdapter.setOnItemClickListener { _, view, position ->
            topicOverallAdapter.getItem(position)?.run {
                val id = this.id
                if (id != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(TopicDetailActivity.EXTRA_TOPIC, this)
                    Nav.setPath("/app_vms/TopicDetailActivity")
                            .setBundle(bundle)
                            .go(mContext)
                }
            }
        }

        // The hint only appears after renderListTopic switches isUseEmpty on.
        RvUtils.setEmptyView(vb.rvTopic, topicOverallAdapter, "试试切换家乡查看更多热门话题哦~")
    }

    private lateinit var mCenterEntities: ArrayList<CustomTabEntity>
    /**
     * Index 1 is TAB_RECOMMEND, so both the tab bar and the pager open on the recommend tab.
     */
    private var currentTab = 1
    private fun initTab() {
        mCenterEntities = ArrayList<CustomTabEntity>()
        mCenterEntities.add(TabEntity(TAB_FOCUS, 0, 0))
        mCenterEntities.add(TabEntity(TAB_RECOMMEND, 0, 0))
        mCenterEntities.add(TabEntity(TAB_SAME_CITY, 0, 0))
        vb.tabs.setTabData(mCenterEntities)
        vb.tabs.currentTab = currentTab
        val adapter = TopicNotePagerAdapter(childFragmentManager, mCenterEntities, 1, 0)
        // A limit of 4 exceeds the three pages, so every tab's fragment is kept once created.
        vb.viewPager.offscreenPageLimit = 4
        vb.viewPager.adapter = adapter
        vb.viewPager.currentItem = currentTab
        // The two listeners keep the tabs and the pager in step: tapping a tab moves the pager,
        // and swiping the pager selects the tab.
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

            override fun onPageSelected(position: Int) {
                vb.tabs.currentTab = position
            }
        })
    }

    /*=============================================数据查询===========================================================*/
    private fun listTopicData() {
        vm.loadTopicList()
    }

    fun renderListTopic(items: List<Topic>?) {
        // Any response, even one with null items, stops the refresh spinner; this call always
        // passes true.
        endLoadTopicList(true)
        // Null items leave the current list and adapter untouched.
        items?.run {
            // the same first page is reloaded on every refresh, so replace instead of appending
            mTopicList.clear()
            mTopicList.addAll(this)
            topicOverallAdapter.setList(mTopicList)
        }
        // The empty hint is enabled only after the first response, so it is not shown while that
        // first load is still pending.
        topicOverallAdapter.isUseEmpty = true
    }

    private fun endLoadTopicList(isRefresh: Boolean) {
        if (isRefresh) {
            vb.refreshLayout.finishRefresh()
        } else {
            vb.refreshLayout.finishLoadMore()
        }
    }

    fun hasLoadedAllList() {
        vb.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun loadNoteData(isRefresh: Boolean) {}

    private fun finish() {
        // Only a VillageActivity host is finished, so with any other host the back press and the
        // ivBack click do nothing.
        if (activity != null && activity is VillageActivity) {
            activity?.finish()
        }
    }

    override fun onActivityBackPressed() {
        finish()
    }
}
