/*
 * Presents a bottom-anchored, full-width sheet offering album, camera or cancel. Each button
 * dismisses the dialog first and then calls its own optional listener. Back press and outside
 * touches are disabled, so one of the three buttons must be used to close it.
 */
package com.seldevio.commonres.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.seldevio.mvvm.ui.base.BaseDialogFragment
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.widget.clicks
import com.seldevio.commonres.databinding.DialogSelectPhotoBinding

class SelectPhotoDialog : BaseDialogFragment<BaseViewModel<DialogSelectPhotoBinding>,DialogSelectPhotoBinding>() {

    companion object{
        fun newInstance() = SelectPhotoDialog()
    }

    override fun initView() {
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initClick() {
        // A listener left unset is skipped by the safe call, so the button then only dismisses the
        // dialog.
        vb.menuAlbum.clicks {
            dismiss()
            mOnAlbumMenuClickListener?.invoke()
        }
        vb.menuCamera.clicks {
            dismiss()
            mOnCameraMenuClickListener?.invoke()
        }
        vb.btnCancelSelect.clicks {
            dismiss()
            mOnCancelMenuClickListener?.invoke()
        }


    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    /**
     * Each setter below returns the dialog, so calls chain after newInstance.
     */
    private var mOnCameraMenuClickListener:(()->Unit)? =null
    private var mOnAlbumMenuClickListener:(()->Unit)? = null
    private var mOnCancelMenuClickListener:(()->Unit)? = null
    fun setOnCameraMenuClickListener(l: () -> Unit) =  this.apply {
        mOnCameraMenuClickListener = l
    }
    fun setOnAlbumMenuClickListener(l: () -> Unit) =  this.apply {
        mOnAlbumMenuClickListener = l
    }
    fun setOnCancelClickListener(l: () -> Unit) =  this.apply {
        mOnCancelMenuClickListener = l
    }


}
