/*
 * Fetches the current user and the recommendation items for a position, and each result goes into
 * its own LiveData. observe casts the host to MineFragment. It caches each non-null user in
 * CacheUtils.user before passing it to the fragment, and passes recommendation lists on unchanged.
 * getUser and listAdRecommendItem each start one request through the base class launch.
 */
package com.seldevio.ldm.ui.user

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.api.service.UserApiService
import com.seldevio.ldm.databinding.FragmentMineBinding
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.ui.base.BaseViewModel

class MineViewModel : BaseViewModel<FragmentMineBinding>() {

    private val mResApiService: ResApiService by lazy {
        RetrofitClient.instance.obtainService(ResApiService::class.java)
    }
    private val mService: UserApiService by lazy {
        RetrofitClient.instance.obtainService(UserApiService::class.java)
    }

    var userData = MutableLiveData<User>()

    var listAdRecommendItemData = MutableLiveData<List<RecommendBaseEntity>>()

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        // A host that is not a MineFragment makes this cast throw.
        fragment as MineFragment
        userData.observe(owner) { user ->
            user?.let {
                CacheUtils.user = it
                fragment.onUpdateUserInfo(it)
            }
        }
        listAdRecommendItemData.observe(owner) {
            // May pass null, which renderListAdRecommend ignores.
            fragment.renderListAdRecommend(it)
        }
    }

    fun getUser() {
        launch({ mService.getUser() }, userData, false)
    }

    fun listAdRecommendItem(positionId: Long) {
        launch({ mResApiService.listAdRecommendItem(positionId) }, listAdRecommendItemData, false)
    }
}
