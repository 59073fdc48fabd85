/*
 * Loads card, recommendation and insurance product type lists through two lazily created Retrofit
 * services and publishes each list in its own LiveData for a card fragment. Each list method
 * passes a service call and its target LiveData to the base class launch. observe must be called
 * with the fragment so that changes to each LiveData reach the matching fragment method.
 */
package com.seldevio.ldm.ui.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.CardApiService
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.FragmentCardBinding
import com.seldevio.ldm.model.entity.CardBean
import com.seldevio.ldm.model.entity.InsuranceProductType
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.mvvm.ui.base.BaseViewModel

class CardViewModel : BaseViewModel<FragmentCardBinding>() {
    /**
     * Created on first use, so no service is obtained until a request runs.
     */
    private val mService by lazy {
        RetrofitClient.instance.obtainService(CardApiService::class.java)
    }

    private val mResApiService by lazy {
        RetrofitClient.instance.obtainService(ResApiService::class.java)
    }

    var cardListData = MutableLiveData<List<CardBean>>()
    var listAdRecommendItemData =
        MutableLiveData<List<RecommendBaseEntity>>()
    var insuranceProductTypeList = MutableLiveData<List<InsuranceProductType>>()

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {

        (fragment as CardFragment).run {
            cardListData.observe(owner) {
                updateCardInfo(it?.toMutableList())
            }

            listAdRecommendItemData.observe(owner) {
                renderListAdRecommend(it as MutableList<RecommendBaseEntity>)
            }
            insuranceProductTypeList.observe(owner) {
                updateInsuranceProductTypeList(it)
            }

        }
    }

    fun listCard(normal:Boolean = false) {
        launch({
            mService.listCard(11, normal)
        }, cardListData)
    }

    fun listAdRecommendItem(positionCode: String) {
        launch({
            // toLong throws NumberFormatException when positionCode is not a decimal integer.
            mResApiService.listAdRecommendItem(
                positionCode.toLong()
            )
        }, listAdRecommendItemData, isShowLoading = true)
    }

    fun listInsuranceProductType() {
        launch({
            mService.listInsuranceProductType(
                4
            )
        }, insuranceProductTypeList, isShowLoading = true)
    }



}
