/*
 * Fetches menu groups from ResApiService and publishes them through appMenuData. observe casts the
 * host to MenuActivity and forwards each value to renderListAppMenu.
 */
package com.seldevio.ldm.ui.menu

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivityMenuBinding
import com.seldevio.ldm.model.entity.Menus
import com.seldevio.mvvm.ui.base.BaseViewModel

class MenuViewModel : BaseViewModel<ActivityMenuBinding>() {
    //数据接口
    private val mResApiService: ResApiService by lazy {
        // The service is built on first use, in the first listMenu call.
        RetrofitClient.getInstance().obtainService(ResApiService::class.java)
    }
    var appMenuData: MutableLiveData<List<Menus>> = MutableLiveData()

    override fun observe(mActivity: Activity, mOwner: LifecycleOwner) {
        // Any host other than MenuActivity fails this cast.
        val activity: MenuActivity = mActivity as MenuActivity
        //监听应用首页-更多
        appMenuData.observe(mOwner, {
            activity.renderListAppMenu(it)
        })
    }

    /**
     * 应用首页-更多
     */
    fun listMenu() {
        // launch posts the response to appMenuData with isShowLoading set false. The id list
        // "2,3,4,5,6" is passed to the service unchanged.
        launch({ mResApiService.listMenu("2,3,4,5,6") }, appMenuData, isShowLoading = false)
    }
}
