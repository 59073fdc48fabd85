/*
 * Runs a login screen with three ways in: an SMS code, a card number or phone with a password, and
 * WeChat authorization. Each submit first checks an agreement checkbox. Clicks read the input
 * fields and call LoginViewModel methods, and results come back through the public callbacks
 * onLoginSuccess, startMsgCode, onVerificationCode and errorResult. The loginWay field, set from
 * the selected tab, decides which hints and input type renderLoginView applies and which branch
 * login takes. WeChat login has two halves: loginByWechat sends the authorization request, and
 * onResume hands any code left in CacheUtils to the view model.
 */
package com.seldevio.ldm.ui.user.login

import com.seldevio.ldm.constant.AppConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.router.Nav
import com.seldevio.commonsdk.util.BlurBitmapUtils
import com.seldevio.commonsdk.util.KeyboardUtils
import com.seldevio.commonsdk.util.RsaUtils
import com.seldevio.commonsdk.util.SpannableStringUtils
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.databinding.ActivityLoginBinding
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.ui.dialog.TipDialog
import com.seldevio.ldm.ui.user.bind.BindMobileDialog
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.api.error.ErrorResult
import com.seldevio.mvvm.widget.clicks
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.ResponseBody

/**
 * Registered with ARouter under RouterHub.APP_VMS_LOGIN so other screens can open it by path.
 */
@Route(path = RouterHub.APP_VMS_LOGIN)
class LoginActivity : BaseAppActivity<LoginViewModel, ActivityLoginBinding>() {
    companion object {
        /**
         * Values of loginWay, compared against the tab position that onTabSelected copies in.
         */
        const val LOGIN_WAY_CODE = 0       //验证码
        const val LOGIN_WAY_PSD = 1        //密码

        /**
         * Request indexes passed to the view model and matched against ErrorResult.index in
         * errorResult to tell which call failed.
         */
        const val API_INDEX_LOGIN = 1
        const val API_INDEX_MSG_CODE = 2
    }

    /**
     * Starts as code login to match the first renderLoginView call in initView; only the tab
     * listener changes it afterwards.
     */
    private var loginWay = LOGIN_WAY_CODE
    /**
     * Created and registered in initData; loginByWechat uses it for the install check and to send
     * the request.
     */
    private lateinit var iwxapi: IWXAPI
    /**
     * Keeps the last bind dialog shown so onLoginSuccess can dismiss it once a state of 0 arrives.
     */
    private var bindMobileDialog: BindMobileDialog? = null

    override fun initName(): String = "登录"

    override fun initView() {
        // The watcher is added before renderLoginView, so the setText("") there already runs it
        // and hides flCode for the empty field.
        vb.loginUsernameEt.addTextChangedListener(PhoneTextWatcher())
        renderLoginView()
        initTab()
        initDeclareView()
    }

    private fun initTab() {
        vb.loginTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to code login; a position other than 0 or 1 matches no
                // branch in renderLoginView or login.
                loginWay = tab?.position ?: LOGIN_WAY_CODE
                renderLoginView()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    /**
     * Both branches clear the username and password fields and refocus the username, so switching
     * tabs discards typed input while loginCodeEt keeps its text; code mode limits the second
     * field to digits and shows the send button, password mode masks it and hides the button.
     */
    private fun renderLoginView() {
        when (loginWay) {
            LOGIN_WAY_CODE -> {
                vb.loginUsernameEt.requestFocus()
                vb.loginUsernameEt.setText("")
                vb.loginPasswordEt.setText("")
                vb.loginPasswordEt.inputType = InputType.TYPE_CLASS_NUMBER
                vb.loginUsernameEt.hint = "请输入手机号码"
                vb.loginPasswordEt.hint = "请输入验证码"
                vb.loginSendMsgTv.visibility = View.VISIBLE
            }
            LOGIN_WAY_PSD -> {
                vb.loginUsernameEt.requestFocus()
                vb.loginUsernameEt.setText("")
                vb.loginPasswordEt.setText("")
                vb.loginPasswordEt.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                vb.loginUsernameEt.hint = "请输入卡号/手机号码"
                vb.loginPasswordEt.hint = "请输入密码"
                vb.loginSendMsgTv.visibility = View.GONE
            }
        }
    }


    override fun initClick() {
        // Only the phone is checked here; an empty captcha is still sent with the request.
        vb.loginSendMsgTv.clicks {
            val phone = vb.loginUsernameEt.text.toString().trim()
            val captcha = vb.loginCodeEt.text.toString().trim()
            if (phone.isBlank()) {
                showMessage("请输入手机号码")
                return@clicks
            }
            vm.sendVerifyCode(phone, captcha, API_INDEX_MSG_CODE)
        }

        // The refresh text and the image itself both fetch a new image for whatever phone is typed
        // at that moment.
        vb.tvRefreshCode.clicks { reqVerificationCode() }

        vb.ivCodeImg.clicks { reqVerificationCode() }

        vb.btLogin.clicks { login() }

        vb.tvForgetPsw.clicks {
            VmsRouter.openWeb(
                mContext,
                "忘记密码",
                URLConstant.URL_FORGET_PASSWORD,
                false,
                false,
                0,
                false
            )
        }
        vb.tvRegister.clicks {
            VmsRouter.openWeb(
                mContext,
                "注册",
                URLConstant.URL_REGISTER,
                false,
                false,
                0,
                false
            )
        }
        vb.ivWechatLogin.clicks { loginByWechat() }
    }

    override fun initData() {
        // The app is registered with the WeChat SDK under WX_APP_ID before loginByWechat can send
        // requests through it.
        iwxapi = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID, true)
        iwxapi.registerApp(AppConstants.WX_APP_ID)
    }

    override fun onResume() {
        super.onResume()
        //判断微信是否授权成功的回调
        val wechatCode = CacheUtils.wechatCode
        // The code is cleared right after use so a later resume does not log in with it again;
        // null or blank does nothing.
        if (wechatCode.isNullOrBlank().not()) {
            vm.wechatLogin(wechatCode!!)
            CacheUtils.wechatCode = ""
        }
    }

    private fun reqVerificationCode() {
        val phone = vb.loginUsernameEt.text.toString().trim()
        // No blank check here, so errorResult can call it with an empty phone.
        vm.verificationCode(phone)
    }

    /**
     * Checks run in order: phone, then the second field, then the keyboard is closed, then the
     * agreement; an empty field is reported before the unchecked box.
     */
    private fun login() {
        val phone = vb.loginUsernameEt.text.toString().trim()
        val captcha = vb.loginCodeEt.text.toString().trim()
        val psd = vb.loginPasswordEt.text.toString().trim()
        when (loginWay) {
            // In this mode loginPasswordEt carries the SMS code and the captcha is not sent.
            LOGIN_WAY_CODE -> {
                if (phone.isBlank()) {
                    showMessage("请输入手机号码")
                    return
                }
                if (psd.isBlank()) {
                    showMessage("请输入验证码")
                    return
                }
                KeyboardUtils.closeKeyboard(mContext)
                if (isDisagreeProtocol()) return
                vm.quickLogin(phone, psd)
            }
            LOGIN_WAY_PSD -> {
                if (phone.isBlank()) {
                    showMessage("请输入卡号/手机号码")
                    return
                }
                if (psd.isBlank()) {
                    showMessage("请输入密码")
                    return
                }
                KeyboardUtils.closeKeyboard(mContext)
                if (isDisagreeProtocol()) return
                // Only the password is RSA-encrypted with the inline public key; phone and captcha
                // are sent as typed.
                val ecodePwd = RsaUtils.encryptByPublicKey(
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCvFjz7Y9JMwQHcfO8JrcPmxyvhqQ/KIZZJirsJGcE5vXYB6TkLcaoY8scTZgoQnFgVGHiPcVsZWzqbDNJB0RNs0gaupiRmz+n3aDSTdHtR9AsCzJ6zXtvC23GImEvwEiGfj2eYec0CPWizEo841kd8ewsrrrwVQkaKXCJWf44WQwIDAQAB",
                    psd
                )
                vm.login(phone, captcha, ecodePwd, API_INDEX_LOGIN)
            }
        }
    }

    private fun loginByWechat() {
        // The agreement is checked before the install check, so an unchecked box is reported
        // first.
        if (isDisagreeProtocol()) return
        if (iwxapi.isWXAppInstalled.not()) {
            showMessage("请安装微信客户端后使用微信登录")
            return
        }
        val req = SendAuth.Req()
        //授权读取用户信息
        req.scope = "snsapi_userinfo"
        //自定义信息
        req.state = "wechat_android_v"
        iwxapi.sendReq(req)
    }

    /**
     * Builds the agreement text with two clickable spans, each opening its own page.
     */
    private fun initDeclareView() {
        val declare = SpannableStringUtils.getBuilder("我已阅读并同意《")
            .append("用户协议").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = VmsRouter.openNormalWeb(
                    mContext,
                    URLConstant.URL_USER_PROTOCOL,
                )
            }).append("》和《").append("隐私政策").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = VmsRouter.openNormalWeb(
                    mContext,
                    URLConstant.URL_PRIVACY,
                )
            }).append("》").create()
        vb.tvDeclare.apply {
            text = declare
            // LinkMovementMethod is what lets the ClickableSpans in the text receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns true when the box is unchecked and shows the message itself, so callers only need to
     * return.
     */
    private fun isDisagreeProtocol(): Boolean {
        val status = vb.cbAgree.isChecked.not()
        if (status) showMessage("请您仔细阅读并同意我们的服务条款")
        return status
    }

    /**
     * Only a state of exactly 0 counts as complete; null or 1 opens the bind dialog and stops.
     * After that, at most one tip is shown: updatePassword first, then unactivated cards. Closing
     * a tip goes to the target page, while confirming opens a web page and leaves this screen in
     * place.
     */
    fun onLoginSuccess(user: User) {
        val state = user.state
        if (state == null || state != 0) {
            showBindMobileDialog(user)
            return
        }
        // A bind dialog from an earlier non-zero state may still be open after the bind succeeds;
        // it closes before any tip or the target page. It is dismissed only if attached, so
        // dismiss is not called on a dialog that was never shown.
        bindMobileDialog?.apply {
            if (this.isAdded) this.dismiss()
        }
        // Only an explicit true shows the tip; null or false falls through.
        if (user.updatePassword == true) {
            TipDialog.newInstance().apply {
                setContent("需要设置登录密码")
                setContentGravity(Gravity.CENTER)
                setOnConfirmClickListener {
                    VmsRouter.openWeb(
                        mContext,
                        "设置登录密码",
                        URLConstant.URL_SET_PASSWORD
                    )
                }
                setOnCloseClickListener {
                    goTargetPage()
                }
                show(supportFragmentManager, null)
            }
            return
        }
        val unActiveCard = user.unActiveCard
        if (unActiveCard.isNullOrEmpty().not()) {
            // Only the first card is used, so ["A","B"] opens URL_IDCHECK + "A".
            val cno = unActiveCard?.get(0)
            TipDialog.newInstance().apply {
                setContent("您有卡片未激活，是否选择激活？")
                setContentGravity(Gravity.CENTER)
                setOnConfirmClickListener {
                    VmsRouter.openWeb(
                        mContext,
                        "卡片激活",
                        URLConstant.URL_IDCHECK + cno
                    )
                }
                setOnCloseClickListener {
                    goTargetPage()
                }
                show(supportFragmentManager, null)
            }
            return
        }
        goTargetPage()
    }

    private fun showBindMobileDialog(user: User) {
        // A new dialog replaces the stored reference each time; confirming passes the mobile and
        // code, together with the original user, to wechatBind.
        bindMobileDialog = BindMobileDialog.newInstance()
        bindMobileDialog?.setOnConfirmClickListener { mobile, code ->
            vm.wechatBind(user, mobile, code)
        }?.show(supportFragmentManager, null)
    }

    /**
     * Reads a "path" extra: when it is blank the main activity opens, otherwise that path opens
     * with all of this screen's extras forwarded. Either way the screen closes.
     */
    private fun goTargetPage() {
        val bundle = intent?.extras
        val path = bundle?.getString("path")
        if (path.isNullOrBlank()) {
            Nav.setPath("/app_vms/MainActivity").go(mContext)
        } else {
            Nav.setPath(path).setBundle(intent.extras).go(mContext)
        }
        close()
    }

    /**
     * Starts the countdown on the send button; onDestroy stops it.
     */
    fun startMsgCode() {
        vb.loginSendMsgTv.startCountdown()
    }

    override fun onDestroy() {
        // The countdown is stopped before super.onDestroy so it does not keep running after the
        // view is gone.
        vb.loginSendMsgTv.stopSendCodeTime()
        super.onDestroy()
    }

    /**
     * Reads the whole body into bytes and decodes a bitmap. Null bytes leave the old image in
     * place, and any exception while reading shows the retry message.
     */
    fun onVerificationCode(resp: ResponseBody) {
        try {
            val bytes = BlurBitmapUtils.getBytes(resp.byteStream())
            if (bytes != null) {
                val img = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                vb.ivCodeImg.setImageBitmap(img)
            }
        } catch (e: Exception) {
            showMessage("验证码获取失败，请重试")
        }
    }

    /**
     * A failed login or SMS request fetches a new image for the current phone, so the next attempt
     * starts with a fresh one.
     */
    override fun errorResult(errorResult: ErrorResult) {
        super.errorResult(errorResult)
        if (API_INDEX_LOGIN == errorResult.index) {
            reqVerificationCode()
        }
        if (API_INDEX_MSG_CODE == errorResult.index) {
            reqVerificationCode()
        }
    }

    /**
     * Watches the username field to decide when the code row appears.
     */
    private inner class PhoneTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence, start: Int,
            count: Int, after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence, start: Int,
            before: Int, count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            // Typing the 11th character shows flCode and requests an image, and the 12th hides it
            // again. Reaching 16 shows it and requests once more, and each return to 11 requests
            // another image.
            if (length == 11 || length == 16) {
                ViewUtils.show(vb.flCode)
                reqVerificationCode()
            } else {
                ViewUtils.gone(vb.flCode)
            }
        }
    }
}
