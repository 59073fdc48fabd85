/*
 * Shows a text-entry dialog whose edit field is configured from values stored by chained setters,
 * each of which returns the dialog itself. Those values are read only in initData, so they take
 * effect only when set before it runs. Confirm hands the trimmed text to the listener, cancel
 * dismisses the dialog, and onStart applies the horizontal margin.
 */
package com.seldevio.commonres.ui.dialog

import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import com.seldevio.commonsdk.util.KeyboardUtils
import com.seldevio.mvvm.ui.base.BaseDialogFragment
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.widget.clicks
import com.seldevio.commonres.databinding.DialogInputStringBinding

class InputStringDialog : BaseDialogFragment<BaseViewModel<DialogInputStringBinding>, DialogInputStringBinding>() {
    companion object{
        fun newInstance() = InputStringDialog()
    }
    override fun initView() {

    }

    override fun initClick() {
        // Confirm does not dismiss the dialog. Because the text is trimmed, "  ab " reaches the
        // listener as "ab", and an all-space entry arrives as an empty string.
        vb.tvConfirm.clicks {
            val inputString = vb.editStr.text.toString().trim()
            mOnConfirmClickListener?.invoke(inputString)
        }

        vb.tvCancel.clicks { dismiss() }
    }

    override fun initData() {
        // Zero or a negative value leaves the field's existing filters untouched; a positive value
        // replaces the whole filter array with a single length limit.
        if (maxLength > 0) {
            vb.editStr.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        // A blank previous value is skipped, so the field is left unchanged.
        if(!value.isNullOrBlank()) vb.editStr.setText(value)
        // A custom height also switches the field to full width and top gravity, so text starts at
        // the top of the taller box.
        if (mEditHeight > 0) {
            val layoutParams = vb.editStr.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = mEditHeight
            vb.editStr.layoutParams = layoutParams
            vb.editStr.gravity = Gravity.TOP
        }

        if (singleLine) {
            vb.editStr.setSingleLine()
        }

        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
        }

        if (!hint.isNullOrBlank()) {
            vb.editStr.hint = hint
        }

        if (autoLaunchKeyboard) {
            // 这里做了延迟处理并强制获取焦点
            vb.editStr.postDelayed({
                vb.editStr.run {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    setSelection(text?.length ?: 0)
                }
                KeyboardUtils.openKeyboard(vb.editStr)
            }, 200)
        }
    }

    override fun onStart() {
        super.onStart()
        //设置对话框大小
        setHorzMargin(120)
    }

    private var mOnConfirmClickListener: ((inputString: String) -> Unit)? = null
    private var value :String? =null
    private var title :String? =null
    private var hint :String? =null
    private var maxLength = 0
    private var mEditHeight = 0
    private var singleLine = false
    private var autoLaunchKeyboard = false

    fun setOnConfirmClickListener(l: ((inputString: String) -> Unit)) = this.apply {
        mOnConfirmClickListener = l
    }
    fun setLastValue(value: String) = this.apply {
        this.value = value
    }
    fun setTitle(title: String) = this.apply {
        this.title = title
    }
    fun setEditHint(hint: String) = this.apply {
        this.hint = hint
    }
    fun setEditMaxLength(maxLength:Int) = this.apply{
        this.maxLength = maxLength
    }
    fun setEditHeight(height: Int) = this.apply {
        mEditHeight = height
    }
    fun setSingleLine(singleLine: Boolean) = this.apply {
        this.singleLine = singleLine
    }
    fun setAutoLaunchKeyboard(autoLaunchKeyboard: Boolean) = this.apply {
        this.autoLaunchKeyboard = autoLaunchKeyboard
    }
}
