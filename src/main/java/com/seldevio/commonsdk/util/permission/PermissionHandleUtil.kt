package com.seldevio.commonsdk.util.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.yanzhenjie.permission.AndPermission

object PermissionHandleUtil {

    /**
     * After a permanent denial: explains which permissions are missing and offers the app's
     * settings page (its result comes back with requestCode).
     */
    fun showSettingDialog(context: Context, permissions: List<String?>, requestCode: Int) {
        AlertDialog.Builder(context)
            .setTitle("权限申请")
            .setMessage("请在设置中开启以下权限：\n" + permissions.filterNotNull().joinToString("\n"))
            .setPositiveButton("去设置") { _, _ ->
                AndPermission.with(context).runtime().setting().start(requestCode)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Opens the system page of the app's notification settings.
     */
    fun openNotification(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        }
        context.startActivity(intent)
    }
}
