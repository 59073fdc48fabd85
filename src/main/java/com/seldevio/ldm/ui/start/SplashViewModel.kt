/*
 * Fetches a ProtocolEntity from ResApiService and publishes it through protocolData. The observer
 * registered in observe forwards each non-null value to SplashActivity.onUpdateStartProtocol.
 * observe must be given a SplashActivity, because the cast at its start throws ClassCastException
 * for any other activity.
 */
package com.seldevio.ldm.ui.start

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivitySplashBinding
import com.seldevio.ldm.model.entity.ProtocolEntity
import com.seldevio.mvvm.ui.base.BaseViewModel

class SplashViewModel : BaseViewModel<ActivitySplashBinding>() {

    private val mService: ResApiService by lazy {
        // Created on first use by lazy, so the first protocol call builds the service.
        RetrofitClient.getInstance().obtainService(ResApiService::class.java)
    }

    var protocolData = MutableLiveData<ProtocolEntity>()

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        activity as SplashActivity
        with(protocolData) {
            observe(owner, Observer {
                it?.run {
                    activity.onUpdateStartProtocol(it)
                }
            })
        }
    }

    fun protocol(id: Long, apiIndex: Int) {
        // The result is posted into protocolData. apiIndex goes along with the request so
        // SplashActivity.errorResult can match it against API_INDEX_PROTOCOL.
        launch({ mService.protocol(id) }, protocolData, false, apiIndex = apiIndex)
    }

}
