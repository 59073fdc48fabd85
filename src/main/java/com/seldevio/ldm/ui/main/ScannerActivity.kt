/*
 * Shows a QR/barcode scanner and returns what it decodes to the activity that opened it for
 * result. Permissions are requested when initData runs, and the capture fragment is embedded only
 * once they are granted. Both decode outcomes finish the screen with RESULT_OK and put result_type
 * and result_string extras in the result intent. The caller reads these extras in onActivityResult
 * under the requestCode it passed in.
 */
package com.seldevio.ldm.ui.main

import android.Manifest.permission
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.seldevio.commonsdk.util.permission.PermissionHandleUtil
import com.seldevio.commonsdk.util.permission.RuntimeRationale
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.ActivityScannerBinding
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.yanzhenjie.permission.AndPermission

class ScannerActivity : BaseAppActivity<BaseViewModel<ActivityScannerBinding>, ActivityScannerBinding>() {

    companion object {
        /**
         * The requestCode is returned unchanged to the caller's onActivityResult, so callers use
         * it to tell scanner results apart.
         */
        fun openScanPage(activity: FragmentActivity, requestCode : Int) {
            val intent = Intent(activity, ScannerActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initView() {
    }

    override fun initData() {
        requestPermission()
    }

    private fun initFragment() {
        val captureFragment = CaptureFragment()
        captureFragment.setAnalyzeCallback(object : CodeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
                val resultIntent = Intent()
                val bundle = Bundle()
                // A result_type of 1 marks a successful decode, with the decoded text in
                // result_string.
                bundle.putInt("result_type", 1)
                bundle.putString("result_string", result)
                resultIntent.putExtras(bundle)
                this@ScannerActivity.setResult(RESULT_OK, resultIntent)
                finish()
            }

            // A failure also reports RESULT_OK, so callers must check for result_type 2, which
            // comes with an empty string, rather than the result code.
            override fun onAnalyzeFailed() {
                val resultIntent = Intent()
                val bundle = Bundle()
                bundle.putInt("result_type", 2)
                bundle.putString("result_string", "")
                resultIntent.putExtras(bundle)
                this@ScannerActivity.setResult(RESULT_OK, resultIntent)
                finish()
            }
        })
        // replace, rather than add, keeps only one capture fragment in the container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()
    }

    private fun requestPermission() {
        // Because the fragment is created only in onGranted, no camera preview appears until all
        // three permissions are granted.
        AndPermission.with(this)
                .runtime()
                .permission(permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
                .rationale(RuntimeRationale())
                .onGranted {
                    initFragment()
                }
                .onDenied {
                    // The settings dialog appears only for permanently denied permissions. An
                    // ordinary denial leaves the screen open with an empty container.
                    if (AndPermission.hasAlwaysDeniedPermission(mContext, it)) {
                        PermissionHandleUtil.showSettingDialog(mContext, it, 8194)
                    }
                }
                .start()
    }

    override fun initName(): String {
        return "扫一扫"
    }

    override fun initClick() {
    }
}
