/*
 * Base for the app's fragments, matching the activity base but with a hidden back icon. On init it
 * finds the optional title bar views inside contentView, hides the back icon and sets the title
 * from initName. Loading is shown and dismissed through one lazily built LoadingDialog. EventBus
 * EventMessage posts reach the overridable handleEvent, and a 401 error result triggers re-login
 * in place of the default handling. A helper starts an activity by class for a result.
 */
package com.seldevio.ldm.ui.base

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import com.seldevio.ldm.R
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.ui.dialog.LoadingDialog
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.api.error.ErrorResult
import com.seldevio.mvvm.ui.base.BaseFragment
import com.seldevio.mvvm.ui.base.BaseViewModel

import org.greenrobot.eventbus.Subscribe

abstract class BaseAppFragment<VM : BaseViewModel<VB>, VB : ViewBinding> : BaseFragment<VM, VB>(), IViewNamed {

    /**
     * Built lazily on first use, so mContext must be set by then.
     */
    private val mLoading: LoadingDialog by lazy { LoadingDialog(mContext) }

    protected var ivBack: AppCompatImageView? = null
    protected var ivRefresh: AppCompatImageView? = null
    protected var tvPageTitle: AppCompatTextView? = null
    protected var tvSubmit: AppCompatTextView? = null

    override fun init() {
        super.init()
        initTitleBar()
    }

    private fun initTitleBar(){
        // If contentView returns null, all four title views stay null.
        ivBack = contentView?.findViewById(R.id.iv_back)
        ivRefresh = contentView?.findViewById(R.id.iv_refresh)
        tvPageTitle = contentView?.findViewById(R.id.tv_page_title)
        tvSubmit = contentView?.findViewById(R.id.tv_submit)

        ivBack?.let {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the neighboring
            // title bar views do not shift.
            it.visibility = View.INVISIBLE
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
        // A 401 overwrites errMsg with a login-expired notice and calls re-login, skipping
        // super.errorResult.
        if (errorResult.code == 401) {
            errorResult.errMsg = "登录过期，请重新登录"
            VmsRouter.reLogin(mContext,true)
        } else {
            super.errorResult(errorResult)
        }
    }

    /**
     * Builds an explicit Intent from the host activity and the given class, then passes it to the
     * Fragment's own startActivityForResult.
     */
    protected open fun startActivityForResult(clazz: Class<*>?, requestCode: Int){
        startActivityForResult(Intent(activity,clazz),requestCode)
    }
}
