/*
 * Loads topic lists page by page for TopicActivity and keeps track of which page to fetch next.
 * loadTopicList stores the refresh flag, resets to page 1 on a refresh and requests 10 items for
 * the current page. The observer set up in observe renders each result and moves to the next page
 * only when the response reports more items.
 */
package com.seldevio.ldm.ui.topic

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivityTopicBinding
import com.seldevio.ldm.model.entity.Topic
import com.seldevio.mvvm.ui.base.BaseViewModel

class TopicViewModel : BaseViewModel<ActivityTopicBinding>() {

    private val mResApiService: ResApiService by lazy {
        RetrofitClient.instance.obtainService(ResApiService::class.java)
    }

    var listTopicData = MutableLiveData<PageData<Topic>>()

    var page = 1

    /**
     * The observer reads this when data arrives, so it holds the flag from the most recent
     * loadTopicList call.
     */
    var pullToRefresh = false

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        // A host that is not a TopicActivity makes this cast throw.
        activity as TopicActivity
        listTopicData.observe(owner) { data ->
            activity.renderListTopic(data.items, pullToRefresh)
            if (data.hasMore) {
                // Example: after a refresh page is 1, and a response with hasMore true makes it 2,
                // so the next non-refresh load asks for page 2.
                page++
            } else {
                // The page stays as it is, so another load asks for the same page again.
                activity.hasLoadedAllList()
            }
        }
    }

    fun loadTopicList(pullToRefresh: Boolean, title: String?) {
        this.pullToRefresh = pullToRefresh
        if (pullToRefresh) {
            page = 1
        }
        launch({ mResApiService.listTopic(page, 10, title) }, listTopicData, false)
    }
}
