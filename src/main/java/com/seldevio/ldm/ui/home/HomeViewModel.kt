/*
 * Loads the home screen's data through two lazily created Retrofit services and publishes each
 * result into its own LiveData. observe() links each of those LiveData to a render method on
 * HomeFragment, except the region results, which are written back into CacheUtils.appLocation.
 * Every request method hands the base class launch a suspend call and the LiveData that should
 * receive the result, so nothing reaches the screen until observe has been called with a lifecycle
 * owner. Some requests are skipped outright: messages need a non-blank cached token, while
 * weather, region and QR lookups need a non-null argument.
 */
package com.seldevio.ldm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.api.service.UserApiService
import com.seldevio.ldm.databinding.FragmentHomeBinding
import com.seldevio.ldm.model.entity.Article
import com.seldevio.ldm.model.entity.Footprint
import com.seldevio.ldm.model.entity.Menus
import com.seldevio.ldm.model.entity.Message
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.ldm.model.entity.Region
import com.seldevio.ldm.model.entity.ShopCategory
import com.seldevio.ldm.model.entity.ShopGoods
import com.seldevio.ldm.model.entity.ShopStore
import com.seldevio.ldm.model.entity.Weather
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.ui.base.BaseViewModel

class HomeViewModel : BaseViewModel<FragmentHomeBinding>() {

    /**
     * Built on first use and then reused by every request that goes through this service.
     */
    private val mResApiService: ResApiService by lazy {
        RetrofitClient.instance.obtainService(ResApiService::class.java)
    }

    private val mUserApiService: UserApiService by lazy {
        RetrofitClient.instance.obtainService(UserApiService::class.java)
    }
    /**
     * These are public vars, so replacing one after observe() has run would leave the fragment
     * observing the old instance.
     */
    var listNewsData = MutableLiveData<PageData<Article>>()
    var listMessageData = MutableLiveData<PageData<Message>>()
    var appMenuData = MutableLiveData<List<Menus>>()
    var listShopCategoryData = MutableLiveData<List<ShopCategory>>()
    var listShopGoodsData = MutableLiveData<List<ShopGoods>>()
    var listShopStoreData = MutableLiveData<List<ShopStore>>()
    var listTopItemData = MutableLiveData<List<RecommendBaseEntity>>()
    var listAdRecommendItemData = MutableLiveData<List<RecommendBaseEntity>>()
    var listAdRecommendItemVillageData = MutableLiveData<List<RecommendBaseEntity>>()
    var weatherData = MutableLiveData<Weather>()
    var qrCodeData = MutableLiveData<String>()
    var addFootprintData = MutableLiveData<Boolean>()
    var regionProvinceData = MutableLiveData<Region>()
    var regionCityData = MutableLiveData<Region>()
    var regionDistrictData = MutableLiveData<Region>()

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        // The cast throws ClassCastException if any fragment other than HomeFragment is passed in.
        val mFragment = fragment as HomeFragment
        listNewsData.observe(owner, Observer {
            mFragment.renderListNews(it)
        })
        listShopCategoryData.observe(owner, Observer {
            mFragment.renderListShopCategory(it)
        })
        listShopGoodsData.observe(owner, Observer {
            mFragment.renderListShopGoods(it)
        })
        listShopStoreData.observe(owner, Observer {
            mFragment.renderListShopStore(it)
        })
        listMessageData.observe(owner, Observer {
            mFragment.renderListMessage(it)
        })
        appMenuData.observe(owner, Observer {
            mFragment.renderListAppMenu(it)
        })
        listAdRecommendItemData.observe(owner, Observer {
            mFragment.renderListAdRecommend(it as MutableList<RecommendBaseEntity>)
        })
        listTopItemData.observe(owner, Observer {
            mFragment.renderListAdRecommendTop(it as MutableList<RecommendBaseEntity>)
        })
        listAdRecommendItemVillageData.observe(owner, Observer {
            // The village list is only shown to users flagged as village users
            val user = CacheUtils.user
            // The cached user is read each time a value arrives, so a login change between
            // emissions changes what is shown; with no user or any flag other than 1, the fragment
            // gets null.
            if (user != null && user.userFlag == 1) {
                mFragment.renderListAdRecommendVillage(it as MutableList<RecommendBaseEntity>)
            } else {
                mFragment.renderListAdRecommendVillage(null)
            }
        })
        weatherData.observe(owner, Observer {
            mFragment.renderWeatherData(it)
        })
        qrCodeData.observe(owner, Observer {
            mFragment.renderCodeData(it)
        })
        regionProvinceData.observe(owner, Observer {
            val appLocation = CacheUtils.appLocation
            // If no location is cached, nothing is updated and null is stored back unchanged.
            appLocation?.provinceCode = it.id
            CacheUtils.appLocation = appLocation
        })
        regionCityData.observe(owner, Observer {
            // Only the city branch checks for a null result, and it also copies the region id into
            // the location's own id.
            if (it != null) {
                val appLocation = CacheUtils.appLocation
                appLocation?.id = it.id
                appLocation?.cityCode = it.id
                CacheUtils.appLocation = appLocation
            }
        })
        regionDistrictData.observe(owner, Observer {
            val appLocation = CacheUtils.appLocation
            appLocation?.districtCode = it.id
            CacheUtils.appLocation = appLocation
        })

        addFootprintData.observe(owner, Observer {})
    }

    fun listArticle(page: Int) {
        // The page size is fixed at 5, so page 2 asks for the sixth to tenth articles.
        launch({ mResApiService.listArticle(page, 5) }, listNewsData, false)
    }

    fun listMenu() {
        launch({ mResApiService.listMenu("0,1") }, appMenuData, false)
    }

    fun listShopCategory() {
        launch({ mResApiService.listShopCategory() }, listShopCategoryData, false)
    }

    fun listShopGoods() {
        launch({ mResApiService.listShopGoods() }, listShopGoodsData, false)
    }

    fun listShopStore() {
        launch({ mResApiService.listShopStore() }, listShopStoreData, false)
    }

    fun listMessage() {
        // Without a token no request is made, and listMessageData keeps whatever value it last
        // held.
        if (!CacheUtils.token.isNullOrBlank())
            launch({ mUserApiService.listMessage(1, 2) }, listMessageData, false)
    }

    fun listAdRecommendItem(positionId: Long) {
        // Position 3 feeds the top list, 5 the village list, any other the general list
        launch(
            { mResApiService.listAdRecommendItem(positionId) },
            if (positionId == 3L) listTopItemData else if (positionId == 5L) listAdRecommendItemVillageData else listAdRecommendItemData,
            false
        )
    }

    fun getWeatherInfo(city: String?) {
        // A null city launches nothing, so weatherData keeps its previous value.
        city?.run {
            launch({ mResApiService.getWeatherInfo(city) }, weatherData, false)
        }
    }

    fun getRegion(regionName: String?, grade: Int) {
        if (regionName != null) {
            // Grade 1 is a province, 2 a city, 3 a district; unknown grades go to the city data
            launch(
                { mResApiService.getRegion(regionName, grade) },
                if (grade == 1) regionProvinceData else if (grade == 2) regionCityData else if (grade == 3) regionDistrictData else regionCityData,
                false, false
            )
        }
    }

    fun qrCode(result: String?) {
        result?.run {
            // This is the only call here that leaves launch's third argument at its default
            // instead of passing false.
            launch({ mResApiService.qrCode(result) }, qrCodeData)
        }
    }

    fun addFootprint() {
        // The codes copied here are the ones written by the region observers, so a footprint sent
        // before those lookups return carries whatever codes were cached earlier; with no cached
        // location every field is null but the request is still sent.
        val appLocation = CacheUtils.appLocation
        val footprint = Footprint()
        footprint.province = appLocation?.province
        footprint.provinceCode = appLocation?.provinceCode
        footprint.city = appLocation?.city
        footprint.cityCode = appLocation?.cityCode
        footprint.district = appLocation?.district
        footprint.districtCode = appLocation?.districtCode
        launch({ mResApiService.addFootprint(footprint) }, addFootprintData, false, false)
    }
}
