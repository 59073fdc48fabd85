/*
 * Shows a bottom sheet with a male/female radio group, pre-checked from either a string or an
 * integer passed through the two setSex overloads. Confirm dismisses the dialog and reports both
 * forms to the listener: female as "女" and 2, anything else as "男" and 1.
 */
package com.seldevio.commonres.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.seldevio.commonres.R
import com.seldevio.mvvm.ui.base.BaseDialogFragment
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.widget.clicks
import com.seldevio.commonres.databinding.DialogSelectSexBinding

class SelectSexDialog : BaseDialogFragment<BaseViewModel<DialogSelectSexBinding>,DialogSelectSexBinding>() {
    companion object{
        fun newInstance() = SelectSexDialog()
    }

    override fun initView() {

    }

    override fun initClick() {
        vb.tvConfirm.clicks {
            dismiss()
            // Any selection other than the female button counts as male, including no selection,
            // where the group reports -1.
            val isFemale = vb.rgSex.checkedRadioButtonId == R.id.rb_female
            val sexString = if(isFemale) "女" else "男"
            val sexInt = if(isFemale) 2 else 1
            mOnSexChangeListener?.invoke(sexString, sexInt)
        }

        vb.tvCancel.clicks { dismiss() }
    }

    override fun initData() {
        // The male branch is tested first, so setSex("女") together with setSex(1) checks male.
        // Values matching neither branch leave the group as the layout set it.
        when {
            "男" == sex || sexInt == 1 -> {
                vb.rbMale.isChecked = true
            }
            "女" == sex || sexInt == 2 -> {
                vb.rbFemale.isChecked = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //设置对话框大小
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    private var mOnSexChangeListener: ((sex: String, sexInt: Int) -> Unit)? = null
    private var sex: String? = null
    private var sexInt: Int? = null

    fun setOnSexChangeListener(l: (sex: String, sexInt: Int) -> Unit) = this.apply {
        this.mOnSexChangeListener = l
    }
    fun setSex(sex: String?) = this.apply {
        this.sex = sex
    }
    fun setSex(sexInt: Int?) = this.apply {
        this.sexInt = sexInt
    }
}
