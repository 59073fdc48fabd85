/*
 * Shared base for the app's activities that sets up an optional title bar and common screen
 * behavior. On init it looks up the back, refresh, title and submit views by fixed ids, makes the
 * back icon close the activity and fills the title from initName. Loading indicators go through
 * one lazily built LoadingDialog. EventBus EventMessage posts are forwarded to the overridable
 * handleEvent, and a 401 error result sends the user to re-login instead of the default error
 * handling.
 */
package com.seldevio.ldm.ui.base

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import com.seldevio.ldm.R
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.ui.dialog.LoadingDialog
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.api.error.ErrorResult
import com.seldevio.mvvm.ui.base.BaseActivity
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.widget.clicks

import org.greenrobot.eventbus.Subscribe

abstract class BaseAppActivity<VM : BaseViewModel<VB>, VB : ViewBinding> : BaseActivity<VM, VB>(), IViewNamed {

    /**
     * Created on first showLoading or dismissLoading, so mContext must be set by then.
     */
    private val mLoading: LoadingDialog by lazy { LoadingDialog(mContext) }

    protected var ivBack: AppCompatImageView? = null
    protected var ivRefresh: AppCompatImageView? = null
    protected var tvPageTitle: AppCompatTextView? = null
    protected var tvSubmit: AppCompatTextView? = null

    /**
     * initTitleBar runs after super.init; any id missing from the current layout makes
     * findViewById return null and leaves that field null.
     */
    override fun init() {
        super.init()
        initTitleBar()
    }

    private fun initTitleBar(){
        ivBack = findViewById(R.id.iv_back)
        ivRefresh = findViewById(R.id.iv_refresh)
        tvPageTitle = findViewById(R.id.tv_page_title)
        tvSubmit = findViewById(R.id.tv_submit)

        ivBack?.clicks(){
            this@BaseAppActivity.close()
        }

        tvPageTitle?.let {
            it.text = initName()
        }
    }

    override fun showLoading() {
        mLoading.showLoading()
    }

    override fun dismissLoading() {
        mLoading.dismiss()
    }

    @Subscribe
    fun onEventMainThread(msg: EventMessage){
        handleEvent(msg)
    }

    open fun handleEvent(msg: EventMessage){ }

    override fun errorResult(errorResult: ErrorResult) {
        // A 401 overwrites errMsg with a login-expired notice and routes to re-login;
        // super.errorResult is skipped in that case.
        if (errorResult.code == 401) {
            errorResult.errMsg = "登录过期，请重新登录"
            VmsRouter.reLogin(mContext,true)
        } else {
            super.errorResult(errorResult)
        }
    }

    /**
     * Reads a query parameter from the intent's data Uri, returning null when the intent or its
     * data is missing or the parameter is absent.
     */
    protected fun getUriParam(paramName: String?):String? {
        intent?.let {
            return it.data?.getQueryParameter(paramName)
        }
        return null
    }
}
