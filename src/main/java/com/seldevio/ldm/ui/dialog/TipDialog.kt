/*
 * A confirm/cancel tip dialog that is set up through chained setters before it is shown. Each
 * setter stores a value in a private field and returns the dialog itself. initView, initClick and
 * initData later copy those fields onto the bound views, so a value takes effect only if its
 * setter is called before the views are built. Both buttons dismiss the dialog first and then run
 * the matching listener, if one was set.
 */
package com.seldevio.ldm.ui.dialog

import android.view.Gravity
import android.view.View
import com.seldevio.ldm.databinding.DialogTipBinding
import com.seldevio.mvvm.ui.base.BaseDialogFragment
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.widget.clicks

class TipDialog : BaseDialogFragment<BaseViewModel<DialogTipBinding>, DialogTipBinding>() {

    companion object {

        fun newInstance(): TipDialog = TipDialog()
    }

    private var title: String? = null
    private var content: CharSequence? = null
    private var remark: CharSequence? = null
    private var contentGravity: Int = Gravity.START
    private var confirmStr: String? = null
    private var cancelStr: String? = null
    private var cancelEnable: Boolean = true
    private var cancelBtnVisible: Boolean = true


    private var mOnConfirmClickListener: (() -> Unit)? = null
    private var mOnCloseClickListener: (() -> Unit)? = null

    override fun initView() {
        // The Boolean argument resolves to an inherited setCancel overload, not to the String
        // setter declared below.
        setCancel(cancelEnable)
        if (cancelBtnVisible) {
            vb.tvCancel.visibility = View.VISIBLE
            vb.viewDiv.visibility = View.VISIBLE
        } else {
            vb.tvCancel.visibility = View.GONE
            vb.viewDiv.visibility = View.GONE
        }
    }

    override fun initClick() {
        vb.tvConfirm.clicks {
            dismiss()
            mOnConfirmClickListener?.invoke()
        }

        vb.tvCancel.clicks {
            dismiss()
            mOnCloseClickListener?.invoke()
        }


    }

    override fun initData() {
        // A null title leaves the layout's own text, and so do null button labels further down;
        // content is always assigned, so a null content clears the text.
        title?.let { vb.tvTitle.text = it }
        vb.tvContent.text = content
        vb.tvContent.gravity = contentGravity
        // A remark that is blank but not null is still written as text, yet it stays hidden.
        vb.tvRemark.visibility = if (remark.isNullOrBlank()) View.GONE else View.VISIBLE
        remark?.let {vb.tvRemark.text = it}
        confirmStr?.let {
            vb.tvConfirm.text = it
        }
        cancelStr?.let {
            vb.tvCancel.text = it
        }
    }

    override fun onStart() {
        super.onStart()
        setHorzMargin(120)
    }

    fun setTitle(value: String?) = apply { title = value }

    fun setContent(value: CharSequence?) = apply { content = value }

    fun setRemark(value: CharSequence?) = apply { remark = value }

    /**
     * A null value keeps the current gravity, which starts as Gravity.START.
     */
    fun setContentGravity(value: Int?) = apply { value?.let { contentGravity = it } }

    fun setConfirm(value: String?) = apply { confirmStr = value }

    fun setCancel(value: String?) = apply { cancelStr = value }

    fun setCancelEnable(enable: Boolean) = apply { cancelEnable = enable }

    fun setBtnCancelVisible(visible: Boolean) = apply {
        cancelBtnVisible = visible
    }

    fun setOnConfirmClickListener(l: () -> Unit) = apply {
        mOnConfirmClickListener = l
    }

    fun setOnCloseClickListener(l: () -> Unit) = apply {
        mOnCloseClickListener = l
    }

}
