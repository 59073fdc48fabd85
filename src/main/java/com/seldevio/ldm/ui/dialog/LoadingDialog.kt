/*
 * A plain Dialog showing the loading indicator layout, centred on a transparent background with no
 * dimming behind it; showLoading shows it only when it is not already visible.
 */
package com.seldevio.ldm.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.seldevio.ldm.R
import com.wang.avi.AVLoadingIndicatorView

class LoadingDialog(context: Context) : Dialog(context){


    private var mAVLoadingIndicatorView: AVLoadingIndicatorView

    init {
        setContentView(R.layout.layout_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        lp?.dimAmount = 0f
        window?.attributes = lp
        mAVLoadingIndicatorView = findViewById(R.id.pbLoading)
    }

    fun showLoading() {
        // Repeated calls while the dialog is already visible are ignored.
        if (isShowing) {
            return
        }
        show()
    }

}
