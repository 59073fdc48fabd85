/*
 * Shows a paged list of topics with pull-to-refresh and load-more, and reacts to a tapped topic in
 * one of two ways. If the caller set EXTRA_NEED_DATA, the topic goes back as the activity result;
 * otherwise the detail screen opens. initData reads that flag, builds the list, then starts the
 * first refresh through the view model. The adapter and mTopicList share one list object. Loaded
 * pages arrive through the public renderListTopic, which edits that list and stops the matching
 * indicator. hasLoadedAllList ends paging.
 */
package com.seldevio.ldm.ui.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldevio.commonres.util.RvUtils
import com.seldevio.commonsdk.router.Nav
import com.seldevio.ldm.databinding.ActivityTopicBinding
import com.seldevio.ldm.model.entity.Topic
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.mvvm.util.CommonUtils

@Route(path = RouterHub.APP_VMS_TOPIC)
class TopicActivity : BaseAppActivity<TopicViewModel, ActivityTopicBinding>() {
    private lateinit var topicAdapter: TopicAdapter
    /**
     * The adapter is built on this same object, so renderListTopic clears and extends it in place
     * before calling setList.
     */
    private var mTopicList: MutableList<Topic> = ArrayList()

    override fun initName(): String = "话题广场"

    override fun initView() {
        vb.refreshLayout.setOnRefreshListener {
            listTopicData(true)
        }

        vb.refreshLayout.setOnLoadMoreListener {
            listTopicData(false)
        }
    }

    override fun initData() {
        // Read before any click can happen; when the extra is missing it is false, so taps open
        // the detail screen.
        isNeedData = intent.getBooleanExtra(EXTRA_NEED_DATA, false)

        initTopicList()

        // true marks a refresh, so the first page replaces whatever the list held.
        listTopicData(true)
    }

    override fun initClick() {
    }

    private fun initTopicList() {
        val layoutManager = LinearLayoutManager(mContext)
        CommonUtils.configRecyclerView(vb.recyclerView, layoutManager)
        topicAdapter = TopicAdapter(mTopicList)
        vb.recyclerView.adapter = topicAdapter
        // getItem(position) reads the adapter's data, which is mTopicList.
        topicAdapter.setOnItemClickListener { _, _, position ->
            val topic = topicAdapter.getItem(position)
            if (isNeedData) {
                val intent = Intent().apply {
                    // The caller reads the chosen topic back under CHOOSE_TOPIC.
                    putExtra(CHOOSE_TOPIC, topic)
                }
                setResult(RESULT_OK, intent)
                finish()
            } else {
                val bundle = Bundle()
                bundle.putParcelable(TopicDetailActivity.EXTRA_TOPIC, topic)
                Nav.setPath("/app_vms/TopicDetailActivity").setBundle(bundle).go(mContext)
            }
        }
        // renderListTopic sets isUseEmpty to true after each result.
        RvUtils.setEmptyView(vb.recyclerView, topicAdapter, "试试切换家乡查看更多热门话题哦~")
    }

    private fun listTopicData(pullToRefresh: Boolean) {
        // The flag passes through unchanged. The second argument is always null here.
        vm.loadTopicList(pullToRefresh, null)
    }

    /**
     * The flag must match the one given to listTopicData, or the wrong indicator keeps spinning.
     */
    private fun endLoadTopicList(pullToRefresh: Boolean) {
        if (pullToRefresh) {
            vb.refreshLayout.finishRefresh()
        } else {
            vb.refreshLayout.finishLoadMore()
        }
    }

    /**
     * A refresh replaces the list and a load-more appends to it. Null items add nothing (a refresh
     * still empties the list), and the refresh or load indicator is still stopped.
     */
    fun renderListTopic(items: List<Topic>?, pullToRefresh: Boolean) {
        endLoadTopicList(pullToRefresh)
        if (pullToRefresh)
            mTopicList.clear()
        items?.let {
            mTopicList.addAll(it)
        }
        topicAdapter.setList(mTopicList)
        topicAdapter.isUseEmpty = true
    }

    /**
     * Stops load-more and marks the end of the data instead of only finishing the current load.
     */
    fun hasLoadedAllList() {
        vb.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    companion object {
        const val CHOOSE_TOPIC = "choose_topic"
        const val EXTRA_NEED_DATA = "need_data"
    }

    /**
     * Declared last but starts as false at construction. initData is its only writer.
     */
    private var isNeedData = false
}
