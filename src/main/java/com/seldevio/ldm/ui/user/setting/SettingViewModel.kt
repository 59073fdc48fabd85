/*
 * Backs the settings screen: each public method starts a server call through the base class launch
 * helper and routes its result into a dedicated LiveData. observe then maps each LiveData to a
 * SettingActivity callback. These cover version checks, account cancellation, token revocation, a
 * user flag toggle and push-id unregistration. The Retrofit services are built lazily, and observe
 * must be given a SettingActivity.
 */
package com.seldevio.ldm.ui.user.setting

import android.app.Activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ApiService
import com.seldevio.ldm.api.service.UserApiService
import com.seldevio.ldm.constant.AppConfig
import com.seldevio.ldm.databinding.ActivitySettingBinding
import com.seldevio.ldm.model.entity.AppVersion
import com.seldevio.ldm.model.entity.PushReq
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.ui.base.BaseViewModel

class SettingViewModel : BaseViewModel<ActivitySettingBinding>() {

    /**
     * Created on first access, so no service lookup happens until a request is made.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.instance.obtainService(ApiService::class.java)
    }
    private val mUserApiService: UserApiService by lazy {
        RetrofitClient.instance.obtainService(UserApiService::class.java)
    }
    // When set, a version check only marks a new version instead of prompting
    var forDisplay: Boolean = false

    var appVersionData = MutableLiveData<AppVersion>()
    var cancelUserData = MutableLiveData<Boolean>()
    var revokeData = MutableLiveData<Boolean>()
    var changeUserFlagData = MutableLiveData<Boolean>()
    var pushData = MutableLiveData<Boolean>()

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        // The unchecked cast throws ClassCastException if any other Activity is passed.
        val mContext = activity as SettingActivity
        mContext.apply {
            appVersionData.observe(owner) {
                if (it != null) {
                    // An update exists when the server flags one and offers a newer version code
                    val result =
                        it.updateType > 0 && AppConfig.VERSION_CODE < it.versionCode
                    // forDisplay is read when the response arrives, so a later appVersion call
                    // with a different flag changes how an earlier pending response is handled.
                    if (forDisplay) {
                        if (result) onShowNewVersion()
                    } else {
                        if (result) {
                            onShowAppUpdate(it)
                        } else {
                            showMessage("当前已是最新版本")
                            VmsRouter.openWeb(mContext, "关于我们", URLConstant.URL_ABOUT)
                        }
                    }
                }
            }
            // Both cancellation and revocation end in logout, whatever value the LiveData carries.
            cancelUserData.observe(owner) {
                onLogout()
            }
            revokeData.observe(owner) {
                onLogout()
            }
            changeUserFlagData.observe(owner) {
                onChangeUserFlag()
            }
        }
    }

    fun appVersion(forDisplay: Boolean) {
        // Stored before launching so the observer picks the branch for this request.
        this.forDisplay = forDisplay
        launch({ mService.appVersion() }, appVersionData)
    }

    fun cancelUser() {
        launch({ mUserApiService.cancelUser() }, cancelUserData)
    }

    fun revoke(token: String) {
        launch({ mUserApiService.revoke(token) }, revokeData)
    }

    fun changeUserFlag(isChecked: Boolean) {
        // Checked sends 1 and unchecked sends -1, never 0.
        launch(
                { mUserApiService.changeUserFlag(if (isChecked) 1 else -1) },
                changeUserFlagData
        )
    }

    fun unregisterPushId() {
        // Without a cached client id it returns without a request, leaving pushData untouched.
        val clientId = CacheUtils.gtClientId ?: return
        val req = PushReq().apply {
            this.clientId = clientId
        }
        launch(
                { mUserApiService.unregisterPushId(req) },
                pushData
        )
    }
}
