/*
 * Hooks into the permission library's request flow to show a message in a full-width popup at the
 * top of the screen. launchPermissionRequest opens the popup and finishPermissionRequest closes
 * it. The popup field is the state the two calls share.
 */
package com.seldevio.ldm.util.permission

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.seldevio.ldm.databinding.PermissionDescriptionPopupBinding

/**
 * Shows why the permissions are asked for (message) at the top of the screen while the request
 * runs.
 */
class PermissionInterceptor(private val message: String) : IPermissionInterceptor {

    private var popup: PopupWindow? = null

    override fun launchPermissionRequest(
        activity: Activity?, allPermissions: MutableList<String>, callback: OnPermissionCallback?
    ) {
        // A null or finishing activity gets no popup, because its window can no longer show one.
        if (activity == null || activity.isFinishing) return
        val vb = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
        vb.tvPermissionDescriptionMessage.text = message
        popup = PopupWindow(vb.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }
    }

    override fun finishPermissionRequest(
        activity: Activity?, allPermissions: MutableList<String>, skipRequest: Boolean, callback: OnPermissionCallback?
    ) {
        popup?.dismiss()
        // Clearing the reference lets the popup and its views be collected; a second finish does
        // nothing.
        popup = null
    }
}
