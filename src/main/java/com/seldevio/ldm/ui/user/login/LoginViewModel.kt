/*
 * Backs the login screen: each action method calls a user API through launch or launchAll and
 * posts the result into one of three LiveData fields, which observe connects to LoginActivity
 * callbacks. Password login, quick login, WeChat login and WeChat binding all write to loginData,
 * so they share one success path that caches the user before notifying the activity. observe needs
 * a LoginActivity, because it casts the activity it is given.
 */
package com.seldevio.ldm.ui.user.login

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.UserApiService
import com.seldevio.ldm.databinding.ActivityLoginBinding
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.model.entity.WechatBindReq
import com.seldevio.ldm.model.entity.WechatLoginReq
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.ui.base.BaseViewModel
import okhttp3.ResponseBody

class LoginViewModel : BaseViewModel<ActivityLoginBinding>(){

    /**
     * The service is built on first use, not when the view model is created.
     */
    private val mService: UserApiService by lazy {
        RetrofitClient.getInstance().obtainService(UserApiService::class.java)
    }

    var loginData = MutableLiveData<User>()
    var sendVerifyCodeData = MutableLiveData<Boolean>()
    var verificationCodeData = MutableLiveData<ResponseBody>()

    override fun observe(activity: Activity, owner: LifecycleOwner) {

        // Passing any other Activity throws ClassCastException here.
        val act = activity as LoginActivity
        loginData.observe(owner, {
            // Null results are ignored, so CacheUtils.user keeps its earlier value.
            if (it != null) {
                CacheUtils.user = it
                act.onLoginSuccess(it)
            }
        })

        sendVerifyCodeData.observe(owner, {
            if (it != null) {
                act.startMsgCode()
                act.showMessage("验证码已发送")
            }
        })

        // This observer has no null check, so a null body reaches onVerificationCode.
        verificationCodeData.observe(owner, {
            act.onVerificationCode(it)
        })

    }

    fun login(userName: String, codeStr: String?, password: String, apiIndex: Int){
        // Of all the calls here, only login passes apiIndex on to launch.
        launch({ mService.login(userName, codeStr, password) }, loginData, apiIndex = apiIndex)
    }

    fun quickLogin(userName: String, verifyCode: String){
        launch({ mService.quickLogin(userName, verifyCode) }, loginData)
    }

    // The code is always requested for the quick-login scene; codeStr and apiIndex are not sent.
    fun sendVerifyCode(mobile: String, codeStr: String, apiIndex: Int){
        launch({ mService.sendVerifyCode(mobile, "QUICK_LOGIN") }, sendVerifyCodeData)
    }

    fun verificationCode(mobile: String){
        // This call uses launchAll, and its result is the raw ResponseBody rather than a parsed
        // entity.
        launchAll({ mService.verificationCode(mobile) }, verificationCodeData, false)
    }

    fun wechatLogin(wechatCode: String) {


        val wechatLoginReq = WechatLoginReq()
        wechatLoginReq.authCode = wechatCode

        launch({ mService.wechatLogin(wechatLoginReq) }, loginData)
    }

    fun wechatBind(user: User, mobile: String, code: String) {

        val req = WechatBindReq()
        // The WeChat profile fields come from the given user, and the mobile number and code come
        // from the form.
        req.headImgUrl = user.headImage
        req.nickName = user.nickName
        req.openId = user.openId
        req.unionId = user.unionId
        req.mobileNo = mobile
        req.verifyCode = code

        launch({ mService.wechatBind(req) }, loginData)
    }

}
