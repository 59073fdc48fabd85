/*
 * Loads insurance product pages and hands each result back to the fragment. listInsuranceProduct
 * records the refresh flag and sends the request, and the observer from observe renders the result
 * and advances page.
 */
package com.seldevio.ldm.ui.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.CardApiService
import com.seldevio.ldm.databinding.FragmentCardInsuranceProductBinding
import com.seldevio.ldm.model.entity.InsuranceProduct
import com.seldevio.mvvm.ui.base.BaseViewModel

class CardInsuranceProductViewModel : BaseViewModel<FragmentCardInsuranceProductBinding>() {

    private val mCardApiService: CardApiService by lazy {
        RetrofitClient.getInstance().obtainService(CardApiService::class.java)
    }


    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        fragment as CardInsuranceProductFragment

        with(listInsuranceProductData) {
            observe(owner) {
                // pullToRefresh is read when the response arrives, so it reflects the latest
                // request.
                fragment.renderListInsuranceProduct(it.items, pullToRefresh)
                fragment.renderListInsuranceProductCount(it.count)
                if (it.hasMore) {
                    // For example, a refresh loads page 1, hasMore makes this 2, and the next
                    // load-more asks for page 2.
                    page += 1
                } else {
                    fragment.hasLoadedAllList()
                }
            }
        }
    }

    var pullToRefresh = false
    var page = 1
    var listInsuranceProductData = MutableLiveData<PageData<InsuranceProduct>>()
    fun listInsuranceProduct(pullToRefresh: Boolean, childType: Int?) {
        this.pullToRefresh = pullToRefresh
        // A refresh restarts at page 1, while a load-more reuses the page the observer already
        // advanced.
        if (pullToRefresh) page = 1
        // page size 5
        launch({
            mCardApiService.listInsuranceProduct(page, 5, 4, childType)
        }, listInsuranceProductData, false)
    }
}
