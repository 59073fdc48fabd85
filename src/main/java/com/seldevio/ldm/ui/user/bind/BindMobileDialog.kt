/*
 * Dialog for binding a phone number: it collects a mobile number and an SMS code, and hands both
 * to a caller-supplied listener. The send button checks that the trimmed mobile field is
 * non-blank, then asks the view model to request a code. The view model's sendVerifyCodeData
 * observer starts the button countdown and shows a toast. Confirm checks that both fields are
 * non-blank before calling the listener.
 */
package com.seldevio.ldm.ui.user.bind

import com.seldevio.ldm.databinding.DialogBindMobileBinding
import com.seldevio.mvvm.ui.base.BaseDialogFragment
import com.seldevio.mvvm.widget.clicks

/**
 * 绑定手机号弹窗
 */
class BindMobileDialog : BaseDialogFragment<BindMobileViewModel, DialogBindMobileBinding>() {

    companion object {
        fun newInstance(): BindMobileDialog {
            return BindMobileDialog()
        }
    }

    /**
     * Stays null until setOnConfirmClickListener is called; until then confirm clicks pass
     * validation but do nothing.
     */
    private var mOnConfirmClickListener: ((String, String) -> Unit)? = null

    override fun initView() {
    }

    override fun initClick() {
        vb.loginSendMsgTv.clicks {
            val mobile = vb.loginMobileEt.text.toString().trim()
            if (mobile.isBlank()) {
                showMessage("请输入手机号码")
                return@clicks
            }
            vm.sendVerifyCode(mobile)
        }
        vb.tvConfirm.clicks {
            val mobile = vb.loginMobileEt.text.toString().trim()
            val code = vb.loginCodeEt.text.toString().trim()
            if (mobile.isBlank()) {
                showMessage("请输入手机号码")
                return@clicks
            }
            if (code.isBlank()) {
                showMessage("请输入验证码")
                return@clicks
            }
            // The dialog stays open here; dismissing it is left to the listener.
            mOnConfirmClickListener?.invoke(mobile, code)
        }
        vb.tvCancel.clicks {
            dismiss()
        }
    }

    override fun initData() {
        // Runs on each update posted by the view model, so the countdown restarts only after a
        // send request reports back.
        vm.sendVerifyCodeData.observe(this) {
            startMsgCode()
            showMessage("验证码已发送")
        }
    }

    override fun onStart() {
        super.onStart()
        setHorzMargin(120)
    }

    /**
     * Returns the dialog so the call can be chained after newInstance().
     */
    fun setOnConfirmClickListener(l: ((String, String) -> Unit)): BindMobileDialog {
        mOnConfirmClickListener = l
        return this
    }

    private fun startMsgCode() {
        vb.loginSendMsgTv.startCountdown()
    }


    /**
     * Stops the countdown on the send button before the fragment is torn down.
     */
    override fun onDestroy() {
        vb.loginSendMsgTv.stopSendCodeTime()
        super.onDestroy()
    }
}
