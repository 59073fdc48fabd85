/*
 * Shows a privacy notice in a WebView that cannot be dismissed by back press or outside touch,
 * only by agreeing or refusing. Agreeing dismisses the dialog and then calls the listener;
 * refusing ends the process with status 0. A progress indicator stays visible until the page
 * finishes loading.
 */
package com.seldevio.commonres.ui.dialog

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.mvvm.ui.base.BaseDialogFragment
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.widget.clicks
import com.seldevio.commonres.databinding.DialogPrivacyBinding
import kotlin.system.exitProcess

class PrivacyDialog : BaseDialogFragment<BaseViewModel<DialogPrivacyBinding>,DialogPrivacyBinding>() {
    companion object{
        fun newInstance() = PrivacyDialog()
    }
    override fun initView() {
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        vb.tvConfirm.text = "同意"
        vb.tvCancel.text = "拒绝并退出"

    }

    override fun initClick() {
        vb.tvConfirm.clicks {
            dismiss()
            mOnConfirmClickListener?.invoke()
        }

        vb.tvCancel.clicks { exitProcess(0) }
    }

    override fun initData() {
        vb.clpb.show()
        // The extra user agent is appended directly to the default string, with no separator
        // added.
        mUa?.let {
            vb.webPrivacy.settings.userAgentString = vb.webPrivacy.settings.userAgentString+ it

        }
        mUrl?.let {
            vb.webPrivacy.loadUrl(it)
        }
        /**
         * 加载回调
         */
        vb.webPrivacy.webViewClient = object : WebViewClient(){
            // This callback is the only place the progress indicator is hidden and the WebView
            // made visible, so if mUrl is null neither happens.
            override fun onPageFinished(view: WebView?, url: String?) {
                vb.clpb.hide()
                vb.webPrivacy.visibility = View.VISIBLE
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //设置对话框大小
        setHorzMargin(120)
        // The height is fixed at 500 dp, converted to pixels for the current context.
        setHeight(ViewUtils.dp2px(mContext, 500f))
    }

    private var mOnConfirmClickListener: (() -> Unit)? = null
    private var mUrl :String? =null
    private var mUa:String? = null
    /**
     * 跳转webview的ua,与默认拼接
     */
    fun setUa(ua:String?) = this.apply {
        this.mUa = ua
    }
    /**
     * 跳转的url
     */
    fun setUrl(url:String?) = this.apply {
        this.mUrl = url
    }
    fun setOnConfirmClickListener(l: () -> Unit) = this.apply {
        mOnConfirmClickListener = l
    }
}
