/*
 * View model for the topic detail screen. observe only casts the activity and registers no
 * observers. The API service is created lazily on first access.
 */
package com.seldevio.ldm.ui.topic

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivityTopicDetailBinding
import com.seldevio.mvvm.ui.base.BaseViewModel

class TopicDetailViewModel : BaseViewModel<ActivityTopicDetailBinding>() {
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        // This cast throws ClassCastException if the view model is ever paired with another
        // activity.
        activity as TopicDetailActivity
    }

    private val mResApiService: ResApiService by lazy {
        RetrofitClient.getInstance().obtainService(ResApiService::class.java)
    }
}
