/*
 * Asks the package manager whether a package is installed and for this app's version name.
 */
package com.seldevio.commonsdk.util

import android.content.Context
import android.content.pm.PackageManager

object DeviceUtils {

    /**
     * The lookup signals absence only by throwing NameNotFoundException, which maps to false.
     */
    fun isPackageExist(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
