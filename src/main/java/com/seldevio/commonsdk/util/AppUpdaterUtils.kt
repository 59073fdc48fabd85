/*
 * Offers two ways to update the app from a download URL: update() starts a download that installs
 * when done, while updateWindow() shows a confirm dialog whose button calls update().
 * hasInstallPermission() checks on Android 8.0 and later that the app may install packages. If it
 * may not, it opens the system settings screen for that permission, whose result comes back to the
 * activity with REQUEST_CODE_INSTALL_APP.
 */
package com.seldevio.commonsdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.king.app.updater.http.OkHttpManager
import com.seldevio.mvvm.ext.toast

/**
 * ClassDescription：APP升级库
 */
object AppUpdaterUtils {

    /**
     * 获取安装Apk权限的请求码
     */
    const val REQUEST_CODE_INSTALL_APP = 1


    /**
     * 应用更新并下载，自动安装
     * 使用方式  AppUpdaterUtils.update(requireContext(),url)
     */
    fun update(context: Context?, url: String?) {
        // A null context or an empty URL returns without starting anything and without any
        // feedback.
        if (context === null) return
        if (url.isNullOrEmpty()) return

        // The updater is set to vibrate and play a sound, and downloads through the shared
        // OkHttpManager.
        AppUpdater.Builder()
            .setVibrate(true)
            .setSound(true)
            .setUrl(url)
            .build(context)
            .setHttpManager(OkHttpManager.getInstance())
            .start()
    }

    /**
     *  应用更新，弹出下载Dialog框
     *  参数： * @param isForce 是否强制下载
     * @param url 下载地址
     * @param content 显示内容 通常是一个描述 版本xxxx x x xxxxxxxx
     */
    fun updateWindow(
        context: Context?,
        fragmentManager: FragmentManager?,
        isForce: Boolean,
        url: String?,
        content: String?
    ) {
        if (context === null) return
        if (fragmentManager === null) return
        if(content.isNullOrEmpty()) return
        if (url.isNullOrEmpty()) return

        // With isForce true the cancel button is hidden, so the dialog offers only the upgrade
        // button.
        val config = AppDialogConfig(context)
        config
            .setTitle("版本更新")
            .setConfirm("升级")
            .setHideCancel(isForce)
            .setContent(content)
            .setOnClickConfirm {
                // The download starts before the dialog is dismissed, using the same
                // fragmentManager that showed it.
                update(context, url)
                AppDialog.INSTANCE.dismissDialogFragment(fragmentManager)
            }
        AppDialog.INSTANCE.showDialogFragment(
            fragmentManager,
            config
        )
    }

    /**
     * 判断应用是否开启安装权限
     */
    fun hasInstallPermission(activity: Activity): Boolean {
        // Below Android 8.0 there is no per-app install permission to check, so the method returns
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0及以后版本
            //先获取是否有安装未知来源应用的权限
            val hasInstallPermission =
                activity.packageManager.canRequestPackageInstalls()
            if (!hasInstallPermission) {
                activity.toast("请开启应用安装权限")
                toInstallPermissionSettingIntent(activity)
                return false
            }
        }
        return true
    }

    private fun toInstallPermissionSettingIntent(activity: Activity) {
        val packageUri = Uri.parse("package:" + activity.packageName)
        val intent =
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
        activity.startActivityForResult(intent, REQUEST_CODE_INSTALL_APP)
    }
}
