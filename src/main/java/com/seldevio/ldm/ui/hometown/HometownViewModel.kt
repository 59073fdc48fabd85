/*
 * ViewModel for the hometown screen that loads hometowns, footprints, paged notes and region lists
 * through ResApiService, and adds or sets a default hometown. Each request posts its result into a
 * LiveData, and observe() routes each LiveData to a render or callback method on HometownActivity.
 * Note paging state is shared: listNote resets or reuses notePage, and the note observer advances
 * it after each page.
 */
package com.seldevio.ldm.ui.hometown

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivityHometownBinding
import com.seldevio.ldm.model.entity.Footprint
import com.seldevio.ldm.model.entity.Hometown
import com.seldevio.ldm.model.entity.Note
import com.seldevio.ldm.model.entity.Region
import com.seldevio.mvvm.ui.base.BaseViewModel

class HometownViewModel : BaseViewModel<ActivityHometownBinding>() {

    /**
     * Created on first use, so no Retrofit service is obtained until a request is made.
     */
    private val mResApiService: ResApiService by lazy {
        RetrofitClient.getInstance().obtainService(ResApiService::class.java)
    }

    /**
     * Holds the flag from the most recent listNote call; the note observer reads it when
     * rendering.
     */
    private var pullToRefresh = false
    /**
     * Page numbering starts at 1; only the observer advances it, so a second listNote sent before
     * the first page arrives requests the same page.
     */
    private var notePage: Int = 1

    var listHometownData = MutableLiveData<PageData<Hometown>>()// 故乡列表
    var listFootprintData = MutableLiveData<PageData<Footprint>>()// 足迹列表
    var listNoteData = MutableLiveData<PageData<Note>>()// 笔记列表
    var addHometownData = MutableLiveData<Boolean>()// 是否添加
    var defaultHometownData = MutableLiveData<Boolean>()// 是否设为默认
    var listRegionData = MutableLiveData<List<Region>>()// 地区列表

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        // The cast throws ClassCastException if any other Activity is passed.
        val mActivity = activity as HometownActivity
        listRegionData.observe(owner) {
            mActivity.renderListDistrict(it)
        }
        listHometownData.observe(owner) {
            mActivity.renderListHometown(it.items)
        }
        listFootprintData.observe(owner) {
            mActivity.renderListFootprint(it.items)
        }
        listNoteData.observe(owner) {
            mActivity.renderListNote(it.items, pullToRefresh)
            // For example, a page-1 result with hasMore advances notePage to 2, so the next
            // listNote without refresh asks for page 2.
            if (it.hasMore) {
                notePage++
            } else {
                mActivity.hasLoadedAllList()
            }
        }
        addHometownData.observe(owner) {
            mActivity.onAddHometownSuccess()
        }
        defaultHometownData.observe(owner) {
            mActivity.onDefaultHometownSuccess()
        }
    }

    fun listHometown() {
        launch({
            mResApiService.listHometown()
        }, listHometownData, false)
    }

    fun listFootprint() {
        launch({
            mResApiService.listFootprint()
        }, listFootprintData, false)
    }

    fun listNote(
        pullToRefresh: Boolean,
        provinceCode: String?,
        cityCode: String?,
        districtCode: String?
    ) {
        this.pullToRefresh = pullToRefresh
        if (pullToRefresh) {
            // A refresh restarts paging from the first page.
            notePage = 1
        }
        launch({
            // Requests 5 notes per page, with two unnamed filters left null.
            mResApiService.listNote(
                notePage,
                5,
                null,
                null,
                provinceCode,
                cityCode,
                districtCode
            )
        }, listNoteData, false)
    }

    fun addHometown(entity: Footprint?) {
        // A null entity still sends a Hometown whose six region fields are all null.
        val hometown = Hometown()
        hometown.province = entity?.province
        hometown.provinceCode = entity?.provinceCode
        hometown.city = entity?.city
        hometown.cityCode = entity?.cityCode
        hometown.district = entity?.district
        hometown.districtCode = entity?.districtCode
        launch({
            mResApiService.addHometown(hometown)
        }, addHometownData)
    }

    fun defaultHometown(id: Int?) {
        // A null id sends no request and addresses no LiveData.
        id?.let {
            launch({
                mResApiService.defaultHometown(it)
            }, defaultHometownData)
        }
    }

    fun listDistrict(regionName: String?, regionCode: String?) {
        launch({
            mResApiService.getRegionArea(
                regionName, regionCode
            )
        }, listRegionData)
    }
}
