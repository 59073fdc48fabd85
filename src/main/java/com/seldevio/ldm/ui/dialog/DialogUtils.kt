/*
 * Holds helpers for two dialogs: picking a photo behind runtime permissions, and choosing an
 * installed navigation map app. choosePhoto requests storage and camera permissions through
 * AndPermission. Only once they are granted does it build a PictureSelector and show
 * SelectPhotoDialog, whose album and camera entries launch that selector with the caller's request
 * code. showNavWayDialog checks for three map packages and shows NavWayDialog with only those
 * found. The label the user picks is then mapped to a VmsRouter.NavWay and passed to startLocalNav
 * with the given location.
 */
package com.seldevio.ldm.ui.dialog

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.seldevio.commonres.ui.dialog.SelectPhotoDialog
import com.seldevio.commonres.util.GlideEngine
import com.seldevio.commonsdk.util.DeviceUtils
import com.seldevio.commonsdk.util.permission.PermissionHandleUtil
import com.seldevio.commonsdk.util.permission.RuntimeRationale
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.ext.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.yanzhenjie.permission.AndPermission

object DialogUtils {

    /**
     * maxSelectNum and enableCrop apply to both the album and the camera path, and requestCode is
     * what the caller's result handler must match.
     */
    fun choosePhoto(context: FragmentActivity,
                    fragment: Fragment? = null,
                    requestCode: Int,
                    maxSelectNum:Int = 1, enableCrop: Boolean = false, cancelListener: SelectPhotoCancelListener?) {
        AndPermission.with(context).runtime()
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .rationale(RuntimeRationale())
            .onGranted {
                // When a fragment is given, the selector is created from it, so the result is
                // delivered to that fragment instead of the activity.
                val selector = if (fragment != null) {
                    PictureSelector.create(fragment)
                } else {
                    PictureSelector.create(context)
                }

                val dialog = SelectPhotoDialog.newInstance()
                    .setOnCancelClickListener {
                        cancelListener?.onCancel()
                    }
                    .setOnAlbumMenuClickListener {
                        // The album path shows the crop grid and frame and turns off the camera
                        // tile inside the gallery with isCamera(false).
                        selector
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(maxSelectNum)
                            .showCropGrid(true)
                            .showCropFrame(true)
                            .rotateEnabled(true)
                            .enableCrop(enableCrop)
                            .hideBottomControls(false)
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .isCamera(false)
                            .forResult(requestCode)
                    }
                    .setOnCameraMenuClickListener {
                        // The camera path uses the same request code but hides the crop grid and
                        // frame.
                        selector
                            .openCamera(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .showCropGrid(false)
                            .compress(true)
                            .maxSelectNum(maxSelectNum)
                            .rotateEnabled(true)
                            .enableCrop(enableCrop)
                            .hideBottomControls(false)
                            .freeStyleCropEnabled(true)
                            .showCropFrame(false)
                            .forResult(requestCode)
                    }
                dialog.show(context.supportFragmentManager, null)
            }
            .onDenied { permissions ->
                if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                    PermissionHandleUtil.showSettingDialog(context, permissions, 8194)
                }
            }
            .start()
    }

    /**
     * 展示选择导航应用对话框
     */
    fun showNavWayDialog(context: FragmentActivity, latLngNav: AppLocation) {
        // Each flag records whether that map app's package is installed, and the flags are passed
        // to the dialog so it lists only available apps.
        val aMapExist = DeviceUtils.isPackageExist(context,"com.autonavi.minimap")
        val bdMapExist = DeviceUtils.isPackageExist(context,"com.baidu.BaiduMap")
        val tMapExist = DeviceUtils.isPackageExist(context,"com.tencent.map")
        // With no map app installed, a toast is shown and no dialog opens.
        if (!aMapExist  && !bdMapExist && !tMapExist) {
            context.toast("未安装地图客户端")
        } else {
            val dialog = NavWayDialog.newInstance()
                .setSupportNavAmap(aMapExist)
                .setSupportNavBdmap(bdMapExist)
                .setSupportNavTmap(tMapExist)
                .setOnMenuClickListener {
                    // The chosen label is compared with the dialog's name constants, so a null or
                    // unmatched label starts no navigation.
                    when(it) {
                        NavWayDialog.NAME_AMAP -> {
                            VmsRouter.startLocalNav(context, VmsRouter.NavWay.AMAP, latLngNav)
                        }
                        NavWayDialog.NAME_TMAP -> {
                            VmsRouter.startLocalNav(context, VmsRouter.NavWay.TMAP, latLngNav)
                        }
                        NavWayDialog.NAME_BDMAP -> {
                            VmsRouter.startLocalNav(context, VmsRouter.NavWay.BDMAP, latLngNav)

                        }
                    }
                }
            dialog.show(context.supportFragmentManager, null)
        }

    }


    /**
     * Invoked when the user taps cancel in the photo dialog.
     */
    interface SelectPhotoCancelListener {
        fun onCancel()
    }
}
