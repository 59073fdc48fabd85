/*
 * Asks for protocol entry 1 at startup. The result comes back through onUpdateStartProtocol, or
 * through errorResult on failure. If the protocol is newer than the locally accepted version, it
 * shows a privacy dialog; otherwise it goes straight to enterAfterDelay. After START_DELAY_MILLIS
 * it opens the login route when no token is cached and MainActivity otherwise, then calls close.
 */
package com.seldevio.ldm.ui.start

import android.content.Context
import android.content.Intent
import com.seldevio.commonres.ui.dialog.PrivacyDialog
import com.seldevio.commonsdk.router.Nav
import com.seldevio.commonsdk.util.permission.PermissionHandleUtil
import com.seldevio.commonsdk.util.permission.RuntimeRationale
import com.seldevio.ldm.app.App
import com.seldevio.ldm.constant.AppConfig
import com.seldevio.ldm.databinding.ActivitySplashBinding
import com.seldevio.ldm.model.entity.ProtocolEntity
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.ui.main.MainActivity
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.api.error.ErrorResult
import com.mob.MobSDK
import com.yanzhenjie.permission.AndPermission
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class SplashActivity : BaseAppActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun initView() {
    }

    override fun initData() {
        // The second argument tags this request, so errorResult can recognise its failure.
        vm.protocol(1, API_INDEX_PROTOCOL)
    }

    fun onUpdateStartProtocol(protocol: ProtocolEntity) {
        val url = protocol.protocolUrl
        // With no URL there is no dialog to show, so startup continues.
        if (url.isNullOrBlank()) {
            initLogic()
            return
        }
        val localCode = CacheUtils.protocolVersionCode
        // 本地版本大于等于接口版本
        if (localCode != null && 0L != localCode && protocol.versionCode <= localCode) {
            initLogic()
        } else {
            showProtocolDialog(protocol.protocolUrl, protocol.versionCode)
        }
    }

    private fun initLogic() {
        enterAfterDelay()
    }

    private fun requestPermission(vararg permissions: String) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(RuntimeRationale())
                .onGranted {
                    enterAfterDelay()
                }
                .onDenied { permissions ->
                    if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                        PermissionHandleUtil.showSettingDialog(mContext, permissions, 8194)
                    }
                }
                .start()
    }

    private fun enterAfterDelay() {
        // Tied to this activity's lifecycle, so leaving the splash cancels it; it runs on the main
        // thread.
        lifecycleScope.launch {
            // The suspend delay does not block the main thread while waiting.
            delay(START_DELAY_MILLIS)
            val token = CacheUtils.token
            if (token.isNullOrBlank()) {
                Nav.setPath("/app_vms/LoginActivity").go(mContext)
            } else {
                startActivity<MainActivity>()
            }
            // Runs after either branch's navigation, so the splash screen is never left behind.
            close()
        }
    }

    private fun showProtocolDialog(url: String?, versionCode: Long?) {
        // Sent to the dialog as its user agent, built from a fixed prefix plus
        // AppConfig.VERSION_CODE.
        val ua = "vmsApp Android/" + AppConfig.VERSION_CODE
        val dialog = PrivacyDialog.newInstance()
                .setUrl(url)
                .setUa(ua)
                .setOnConfirmClickListener {
                    // The accepted version and the agreement flag are saved before continuing, so
                    // the check above skips the dialog on later launches until the server raises
                    // versionCode. This listener is the only path here from the dialog into
                    // initLogic.
                    CacheUtils.protocolVersionCode = versionCode
                    CacheUtils.appAgree = true
                    // If mainProcessCreate is null, the deferred SDK initialisation is skipped.
                    App.instance.mainProcessCreate?.needLazyInitSdk()
                    MobSDK.submitPolicyGrantResult(true)
                    initLogic()
                }
        dialog.show(supportFragmentManager, null)
    }

    override fun errorResult(errorResult: ErrorResult) {
        // Only a failure of the protocol request continues startup, so a failed fetch does not
        // block entry. Errors carrying other indexes are ignored here.
        if (API_INDEX_PROTOCOL == errorResult.index) {
            initLogic()
        }
    }

    override fun initClick() {
    }

    override fun initName(): String {
        return "启动页"
    }

    companion object {
        /**
         * Applies to both the login route and MainActivity.
         */
        const val START_DELAY_MILLIS = 500L
        const val API_INDEX_PROTOCOL = 1
        fun getLauncherIntent(context: Context) = Intent(context, SplashActivity::class.java)
    }
}
