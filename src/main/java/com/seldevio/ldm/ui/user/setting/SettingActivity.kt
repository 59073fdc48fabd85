/*
 * Renders the user settings screen and wires each row to navigation, an in-app web page, a
 * confirmation dialog or a view model request. On load it fills the mobile number, cache size,
 * village switch and version text from CacheUtils, FileUtils and DeviceUtils. The public
 * on-methods are not called inside this file; they update the screen, mark a pending home refresh
 * or start the update flow. Two fields carry state across calls: needRefresh is set by
 * onChangeUserFlag and consumed in onDestroy, and appVersion is stored by onShowAppUpdate and
 * reused after the install-permission result arrives.
 */
package com.seldevio.ldm.ui.user.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.router.Nav
import com.seldevio.commonsdk.util.AppUpdaterUtils
import com.seldevio.commonsdk.util.DeviceUtils
import com.seldevio.commonsdk.util.FileUtils
import com.seldevio.commonsdk.util.permission.PermissionHandleUtil
import com.seldevio.commonsdk.util.permission.RuntimeRationale
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.model.entity.AppVersion
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.ui.dialog.TipDialog
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.widget.clicks
import com.yanzhenjie.permission.AndPermission
import com.seldevio.ldm.databinding.ActivitySettingBinding

@Route(path = RouterHub.APP_VMS_SETTING)
class SettingActivity : BaseAppActivity<SettingViewModel, ActivitySettingBinding>() {
    /**
     * Null until onShowAppUpdate runs; onActivityResult reads it to resume the update after
     * returning from the install-permission screen.
     */
    private var appVersion: AppVersion? = null

    /**
     * Set by onChangeUserFlag and read once in onDestroy, so the home refresh is posted when
     * leaving the screen rather than on every toggle.
     */
    var needRefresh = false

    override fun initName(): String {
        return "设置"
    }

    override fun initView() {


    }

    /**
     * Each row handler only starts navigation or a dialog; the village switch forwards every
     * checked change to vm.changeUserFlag, while its initial state is applied in renderVillage
     * through setCheckedNoEvent.
     */
    override fun initClick() {
        vb.clMobile.clicks { }

        //个人资料
        vb.clAccount.clicks {
            Nav.setPath("/app_vms/PersonalActivity").go(
                mContext
            )
        }

        //修改密码
        vb.clPwd.clicks {
            VmsRouter.openWeb(
                mContext,
                getString(R.string.txt_pwd),
                URLConstant.URL_CHANGE_PASSWORD
            )
        }

        //绑定手机
        vb.clBindMobile.clicks {
            VmsRouter.openWeb(
                mContext,
                getString(R.string.txt_bind_mobile),
                URLConstant.URL_CHANGE_PHONE
            )
        }


        //消息通知
        vb.clPush.clicks {
            PermissionHandleUtil.openNotification(mContext)
        }

        //清除缓存
        vb.clClean.clicks {
            showClearCacheDialog()
        }

        //注销账号
        vb.clUserLogout.clicks {
            showLogoutDialog()
        }

        //用户协议
        vb.clProtocol.clicks {
            VmsRouter.openWeb(
                mContext,
                getString(R.string.txt_user_protocol),
                URLConstant.URL_USER_PROTOCOL,
            )
        }

        //隐私协议
        vb.clPrivacy.clicks {
            VmsRouter.openWeb(
                mContext,
                getString(R.string.txt_privacy),
                URLConstant.URL_PRIVACY,
            )
        }

        //版本号
        vb.clVersion.clicks {
            // A tap passes false, while renderVersion passes true on load; the flag goes to
            // vm.appVersion unchanged.
            checkAppVersion(false)
        }

        //退出登录
        vb.tvExit.clicks {
            showExitDialog()
        }

        //村里
        vb.sbtnVillage.setOnCheckedChangeListener { _, isChecked ->
            vm.changeUserFlag(isChecked)
        }
    }

    /**
     * With no cached user the mobile text is set to null and renderVillage treats the flag as
     * null.
     */
    override fun initData() {
        //手机号
        vb.tvMobileValue.text = CacheUtils.user?.mobileNo
        //缓存
        showCacheSize()
        //是否是村里人
        renderVillage()
        //版本号
        renderVersion()
    }

    @SuppressLint("SetTextI18n")
    private fun showCacheSize() {
        // Measures the whole cache directory and formats the byte count into a readable size
        // string.
        val cacheSize = FileUtils.getFormatSize(
            FileUtils.getDirSize(FileUtils.getCacheFile(mContext))
        )
        ViewUtils.text(vb.tvCleanValue, cacheSize)
    }

    private fun renderVillage() {
        val userFlag = CacheUtils.user?.userFlag
        // A null or non-zero flag shows the row and 0 hides it; the switch is checked only for
        // exactly 1, so a flag of 2 shows the row unchecked.
        if (userFlag == null || userFlag != 0) {
            vb.clUserVillage.visibility = View.VISIBLE
            vb.sbtnVillage.setCheckedNoEvent(userFlag == 1)
        } else {
            vb.clUserVillage.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderVersion() {
        // The request is fired before the text is set; the text is the local version name with a V
        // prefix, so 1.2.0 displays as V1.2.0.
        checkAppVersion(true)
        ViewUtils.textFormat(vb.tvVersionValue, "V%s", DeviceUtils.getVersionName(mContext))
    }

    private fun checkAppVersion(forDisplay: Boolean) {
        vm.appVersion(forDisplay)
    }

    private fun showClearCacheDialog() {
        TipDialog.newInstance().apply {
            setContent("确定清除缓存吗？")
            setContentGravity(Gravity.CENTER)
            setOnConfirmClickListener {
                // The size is refreshed only when deleteDir returns true; if deletion fails the
                // old size stays on screen.
                if (FileUtils.deleteDir(FileUtils.getCacheFile(activity))) {
                    //清理完成
                    showCacheSize()
                }
            }
            show(supportFragmentManager, null)
        }
    }

    private fun showLogoutDialog() {
        TipDialog.newInstance()
            .setContent("注销后您将无法使用星桥产品，该账号的全部个人资料和历史信息将无法找回，确定要注销账号吗？")
            .setContentGravity(Gravity.CENTER)
            .setOnConfirmClickListener {
                // Only the view model request is made here; this block neither clears local data
                // nor navigates.
                vm.cancelUser()
            }
            .show(supportFragmentManager, null)
    }

    private fun showExitDialog() {
        TipDialog.newInstance()
            .setContent("确定要退出登录吗？")
            .setContentGravity(Gravity.CENTER)
            .setOnConfirmClickListener {
                val token = CacheUtils.token
                // A missing or blank token skips the server calls and goes straight to reLogin;
                // otherwise the push id is unregistered first and then the token is revoked, with
                // no navigation in this branch.
                if (token.isNullOrBlank()) {
                    onLogout()
                } else {
                    //注销推送id
                    vm.unregisterPushId()
                    //注销token
                    vm.revoke(token)
                }
            }
            .show(supportFragmentManager, null)
    }

    fun onShowNewVersion() {
        vb.tvVersionNew.visibility = View.VISIBLE
    }

    fun onLogout() {
        VmsRouter.reLogin(mContext)
    }

    fun onChangeUserFlag() {
        // Only marks the flag; the REFRESH_HOME event is posted later in onDestroy.
        needRefresh = true
    }

    override fun onDestroy() {
        // The flag is reset after posting, so the event goes out at most once per pending change.
        if (needRefresh) {
            EventBusManager.post(EventMessage(EventCode.REFRESH_HOME))
            needRefresh = false
        }
        super.onDestroy()
    }

    fun onShowAppUpdate(appVersion: AppVersion) {
        this.appVersion = appVersion
        // After storage permissions are granted, the update starts only if install permission is
        // already present; otherwise this path stops, and onActivityResult resumes it on a
        // successful install-permission result.
        AndPermission.with(this)
            .runtime()
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .rationale(RuntimeRationale())
            .onGranted { _: List<String?>? ->
                //同意权限
                if (AppUpdaterUtils.hasInstallPermission(mContext)) {
                    startAppUpdate(appVersion)
                }
            }
            .onDenied { permissions: List<String?> ->
                //拒绝权限
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    // The settings dialog appears only when a permission is permanently denied; an
                    // ordinary denial does nothing.
                    PermissionHandleUtil.showSettingDialog(
                        mContext,
                        permissions,
                        8194
                    )
                }
            }
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the install request code is handled; RESULT_OK restarts the update with the stored
        // appVersion, which is still null if onShowAppUpdate never ran.
        when (requestCode) {
            AppUpdaterUtils.REQUEST_CODE_INSTALL_APP -> {
                if (resultCode == RESULT_OK) {
                    startAppUpdate(appVersion)
                }
            }
        }
    }

    private fun startAppUpdate(appVersion: AppVersion?) {
        // An updateType of 2 passes true as the third argument; a null appVersion passes false
        // plus a null url and description.
        AppUpdaterUtils.updateWindow(
            mContext,
            supportFragmentManager,
            appVersion?.updateType == 2,
            appVersion?.url,
            appVersion?.description
        )
    }
}
