/*
 * Base fragment that builds its ViewModel and ViewBinding the same reflective way as the dialog
 * base, runs subclass setup once per view and tracks whether the user can really see it.
 * Visibility is recomputed from onResume, onPause, onHiddenChanged and setUserVisibleHint. A
 * fragment counts as visible only when it is resumed, not hidden, has a true user-visible hint and
 * has no invisible BaseFragment parent. Each change fires onVisible or onInvisible once and is
 * pushed down to child BaseFragments, so nested pages follow their parent.
 */
package com.seldevio.mvvm.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.seldevio.mvvm.api.error.ErrorResult
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.ext.toast
import com.seldevio.mvvm.util.GenericParadigmUtils
import com.seldevio.mvvm.util.Logg

abstract class BaseFragment<VM : BaseViewModel<VB>, VB : ViewBinding> : Fragment(), IView,
    IFragmentVisibility {
    lateinit var vm: VM
    lateinit var vb: VB

    lateinit var mContext: FragmentActivity

    var contentView: View? = null
    /**
     * True only between an onVisible call and the next onInvisible; this keeps either from firing
     * twice in a row.
     */
    private var mIsFragmentVisible = false
    /**
     * Cleared on the first visible transition, so onVisibleFirst runs once per instance and later
     * transitions call onVisibleExceptFirst.
     */
    private var mIsFragmentVisibleFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any FragmentActivity host works here, unlike the dialog base.
        mContext = context as FragmentActivity
        // VM is resolved from the first type argument, VB from the second
        val clazzVM = GenericParadigmUtils.parseGenericParadigm(
            javaClass,
            arrayListOf(GenericParadigmUtils.Pathfinder(0, 0))
        ) as Class<VM>
        vm = ViewModelProvider(this).get(clazzVM)
        vb = GenericParadigmUtils.parseGenericParadigm(
            javaClass,
            arrayListOf(GenericParadigmUtils.Pathfinder(0, 1))
        ).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        vm.binding(vb)
        vm.observe(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup reruns only after onDestroyView clears contentView.
        if (contentView == null) {
            contentView = vb.root
            Logg.i(className)
            init()
            initView()
            initClick()
            initData()
        }
        return contentView
    }

    /**
     * Open so subclasses can extend the loading and error wiring; overrides should call super to
     * keep it.
     */
    open fun init() {
        EventBusManager.register(this)
        vm.isShowLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        vm.errorData.observe(viewLifecycleOwner) {
            errorResult(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    open val className: String
        get() = try {
            javaClass.name
        } catch (e: Exception) {
            "BaseFragment"
        }

    override fun showMessage(message: String?) {
        // Unlike the dialog base, null messages are passed on to toast.
        mContext.toast(message)
    }

    open fun errorResult(errorResult: ErrorResult) {
        if (errorResult.show) {
            showMessage(errorResult.errMsg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

    override fun onResume() {
        super.onResume()
        determineFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        determineFragmentInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }
    }

    /**
     * Lets pagers that drive the user-visible hint use the same visibility logic as resume and
     * hide.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            determineFragmentVisible()
        } else {
            determineFragmentInvisible()
        }
    }

    override fun isVisibleToUser(): Boolean {
        return mIsFragmentVisible
    }

    private fun determineFragmentVisible() {
        val parentFragment = parentFragment
        // A child of an invisible BaseFragment stays invisible; the parent's own transition
        // reaches it later through determineChildFragmentVisible.
        if (parentFragment != null && parentFragment is BaseFragment<*, *>) {
            if (!parentFragment.isVisibleToUser()) return
        }
        // For example, a resumed pager page whose hint is false stays invisible. When the hint
        // turns true, this check passes and onVisible fires, plus onVisibleFirst if the page was
        // never visible before.
        if (isResumed && !isHidden && userVisibleHint) {
            if (mIsFragmentVisible) {
                return
            }
            mIsFragmentVisible = true
            onVisible()
            if (mIsFragmentVisibleFirst) {
                mIsFragmentVisibleFirst = false
                onVisibleFirst()
            } else {
                onVisibleExceptFirst()
            }
            determineChildFragmentVisible()
        }
    }

    private fun determineFragmentInvisible() {
        // When this fragment was visible, going invisible also hides its BaseFragment children.
        if (mIsFragmentVisible) {
            mIsFragmentVisible = false
            onInvisible()
            determineChildFragmentInvisible()
        }
    }

    private fun determineChildFragmentVisible() {
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseFragment<*, *>) {
                fragment.determineFragmentVisible()
            }
        }
    }

    private fun determineChildFragmentInvisible() {
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseFragment<*, *>) {
                fragment.determineFragmentInvisible()
            }
        }
    }

    abstract fun initView()
    abstract fun initClick()
    abstract fun initData()
}
