/*
 * Loads the default card and the card count through CardApiService and publishes each result into
 * LiveData, which observe wires to InsFragment's update methods.
 */
package com.seldevio.ldm.ui.ins

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.CardApiService
import com.seldevio.ldm.databinding.FragmentInsBinding
import com.seldevio.ldm.model.entity.CardBean
import com.seldevio.mvvm.ui.base.BaseViewModel

class InsViewModel : BaseViewModel<FragmentInsBinding>() {
    /**
     * The service is created on first use, not when the view model is built.
     */
    private val mService by lazy {
        RetrofitClient.instance.obtainService(CardApiService::class.java)
    }
    var defaultCardData = MutableLiveData<CardBean>()
    var cardCountData = MutableLiveData<Long>()
    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        // The cast throws if observe receives any fragment other than InsFragment.
        fragment as InsFragment
        defaultCardData.observe(owner, fragment::updateCardInfo)
        cardCountData.observe(owner, fragment::updateCardCount)
    }

    fun getDefaultCard() {
        launch({ mService.getDefaultCard() }, defaultCardData, false)
    }

    /**
     * normal defaults to false and is passed unchanged to the service's getCardCount.
     */
    fun getCardCount(normal: Boolean = false) {
        launch({ mService.getCardCount(normal) }, cardCountData, false)
    }
}
