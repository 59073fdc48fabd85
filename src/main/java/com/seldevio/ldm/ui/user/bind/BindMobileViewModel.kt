/*
 * Requests an SMS code for the bind dialog through the user API service. The service is created
 * lazily. The result of launch goes into sendVerifyCodeData, which the dialog observes.
 */
package com.seldevio.ldm.ui.user.bind

import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.UserApiService
import com.seldevio.ldm.databinding.DialogBindMobileBinding
import com.seldevio.mvvm.ui.base.BaseViewModel

class BindMobileViewModel : BaseViewModel<DialogBindMobileBinding>() {
    private val mService: UserApiService by lazy {
        RetrofitClient.instance.obtainService(UserApiService::class.java)
    }

    var sendVerifyCodeData = MutableLiveData<Boolean>()
    fun sendVerifyCode(mobile: String) {
        launch({
            // The fixed "QUICK_LOGIN" string is sent as the second argument on every request.
            mService.sendVerifyCode(mobile, "QUICK_LOGIN")
        }, sendVerifyCodeData)
    }
}
