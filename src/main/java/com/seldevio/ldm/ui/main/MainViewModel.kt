/*
 * Fetches the app version, a dictionary group and the menu list, and registers a push client id,
 * through three Retrofit services. Each request is handed to the inherited launch together with
 * the LiveData field meant to receive its result. observe must be called with a MainActivity; it
 * attaches listeners that turn those results into an update prompt, a cached service phone number
 * and the rendered menu.
 */
package com.seldevio.ldm.ui.main

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ApiService
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.api.service.UserApiService
import com.seldevio.ldm.constant.AppConfig
import com.seldevio.ldm.databinding.ActivityMainBinding
import com.seldevio.ldm.model.entity.AppVersion
import com.seldevio.ldm.model.entity.Dict
import com.seldevio.ldm.model.entity.Menus
import com.seldevio.ldm.model.entity.PushReq
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.ui.base.BaseViewModel

class MainViewModel : BaseViewModel<ActivityMainBinding>() {

    /**
     * Each service is obtained from the shared RetrofitClient instance only on first use, so
     * screens that never make a call never create it.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.instance.obtainService(ApiService::class.java)
    }
    private val mResApiService: ResApiService by lazy {
        RetrofitClient.instance.obtainService(ResApiService::class.java)
    }
    private val mUserApiService: UserApiService by lazy {
        RetrofitClient.instance.obtainService(UserApiService::class.java)
    }

    var appVersionData = MutableLiveData<AppVersion>()
    var dictData = MutableLiveData<List<Dict>>()
    var appMenuData = MutableLiveData<List<Menus>>()
    var pushData = MutableLiveData<Boolean>()

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        // This cast throws ClassCastException if the ViewModel is observed from any activity other
        // than MainActivity.
        val context = activity as MainActivity
        appVersionData.observe(owner) {
            if (it != null) {
                // The prompt needs both a positive updateType and a newer server build. For
                // example, local 5 and server 6 with type 1 shows it, but type 0 shows nothing.
                if (it.updateType > 0) {
                    if (AppConfig.VERSION_CODE < it.versionCode) {
                        context.onShowAppUpdate(it)
                    }
                }
            }
        }

        dictData.observe(owner) {
            // Only the first entry's dictKey is cached, and an empty list leaves the previous
            // serviceTel untouched.
            if (it.isNotEmpty()) {
                CacheUtils.serviceTel = it[0].dictKey
            }
        }

        appMenuData.observe(owner){
            // A null or empty list clears the menu. A non-empty list with no position-9 row
            // renders nothing at all, and several such rows each trigger a render.
            if (it != null && it.isNotEmpty()) {
                it.forEach { row->
                    if(row.position != null && row.position == 9) {
                        context.renderAppMenu(row.menuList)
                    }
                }
            } else {
                context.renderAppMenu(null)
            }
        }
    }

    fun appVersion() {
        launch({ mService.appVersion() }, appVersionData)
    }

    fun getDict(groupName: String) {
        launch({ mResApiService.getDict(groupName) }, dictData)
    }

    fun listMenu(){
        // The "9" requested here matches the position filter applied in observe.
        launch({ mResApiService.listMenu("9") }, appMenuData, false)
    }

    /**
     * Returns silently when the token is null or blank, or when the client id is null; an empty
     * client id still gets sent.
     */
    fun registerPushId() {
        val token = CacheUtils.token
        if (token.isNullOrBlank()) {
            return
        }
        val clientId = CacheUtils.gtClientId
        if (clientId == null) {
            return
        }
        val req = PushReq()
        req.clientId = clientId
        launch({ mUserApiService.registerPushId(req) }, pushData)
    }
}
