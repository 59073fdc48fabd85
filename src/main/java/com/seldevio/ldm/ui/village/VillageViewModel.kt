/*
 * Loads the topic list through a lazily created Retrofit ResApiService and publishes the result in
 * listTopicData. observe binds that LiveData to a VillageFragment, which receives each result's
 * items in renderListTopic.
 */
package com.seldevio.ldm.ui.village

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.FragmentVillageBinding
import com.seldevio.ldm.model.entity.Topic
import com.seldevio.mvvm.ui.base.BaseViewModel

class VillageViewModel : BaseViewModel<FragmentVillageBinding>() {

    /*=============================================Retrofit===========================================================*/
    private val mResApiService: ResApiService by lazy {
        RetrofitClient.getInstance().obtainService(ResApiService::class.java)
    }

    /*=============================================livedata===========================================================*/
    var listTopicData: MutableLiveData<PageData<Topic>> = MutableLiveData()

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        // Passing any other fragment type makes this cast throw a ClassCastException.
        val villageFragment = fragment as VillageFragment
        // Items may be null, which renderListTopic treats as nothing new to show.
        listTopicData.observe(owner, Observer { villageFragment.renderListTopic(it.items) })
    }

    fun loadTopicList() {
        // launch from BaseViewModel is given the listTopic call with arguments 1 and 5 and the
        // LiveData that the fragment observes.
        launch({ mResApiService.listTopic(1, 5) }, listTopicData, false)
    }
}
