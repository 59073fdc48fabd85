/*
 * Base dialog that pairs a ViewModel with a ViewBinding, both resolved by reflection from the
 * subclass's type arguments. onCreate builds the ViewModel and inflates the binding once.
 * onCreateView then runs setup once per view: it wires the loading and error LiveData to the view
 * callbacks, then calls initView, initClick and initData in that order. Every time onCreateView
 * returns a view, the window is untitled and sized through setDialogSize.
 */
package com.seldevio.mvvm.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.seldevio.mvvm.api.error.ErrorResult
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.ext.toast
import com.seldevio.mvvm.util.GenericParadigmUtils
import com.seldevio.mvvm.util.Logg

abstract class BaseDialogFragment<VM : BaseViewModel<VB>, VB : ViewBinding> : DialogFragment(),
    IView {
    lateinit var vm: VM

    lateinit var vb: VB

    lateinit var mContext: FragmentActivity

    /**
     * Called from onDismiss after DialogFragment's own dismissal handling; when null, nobody is
     * notified.
     */
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    open fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.mOnDismissListener = listener
    }

    /**
     * Cached root of vb: non-null means setup already ran for the current view, and onDestroyView
     * clears it so the next view creation repeats setup.
     */
    var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be an AppCompatActivity, or this cast throws.
        mContext = context as AppCompatActivity
        // VM is resolved from the first type argument, VB from the second
        val clazzVM = GenericParadigmUtils.parseGenericParadigm(
            javaClass,
            arrayListOf(GenericParadigmUtils.Pathfinder(0, 0))
        ) as Class<VM>
        vm = ViewModelProvider(this).get(clazzVM)
        // Invokes the binding class's static inflate(LayoutInflater), hence the null receiver; the
        // binding is made once per fragment instance, so a recreated view reuses the same root.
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
        // Only setup is guarded; the window changes below run on every call.
        if (contentView == null) {
            contentView = vb.root
            Logg.i(className)
            init()
            initView()
            initClick()
            initData()
        }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        setDialogSize()
        return contentView
    }

    private fun init() {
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
            "BaseDialogFragment"
        }

    /**
     * A transparent background and zero decor padding let the content layout define the visible
     * area. The defaults give a centered wrap-content window.
     */
    protected open fun setDialogSize(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,gravity: Int = Gravity.CENTER) {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.gravity = gravity
        lp?.width = width
        lp?.height = height
        window?.attributes = lp
    }

    protected open fun setHeight(height: Int) {
        val window = dialog?.window
        val lp = window?.attributes
        lp?.height = height
        window?.attributes = lp
    }

    /**
     * The size is taken once off the screen width, so with centered gravity each side gets half: a
     * 1080px screen with size 96 gives width 984, with 48px on each side. Needs an attached
     * context, or the non-null assertion fails.
     */
    protected open fun setHorzMargin(size: Int) {
        val metrics = context?.resources?.displayMetrics
        val width = metrics?.widthPixels?.minus(size)
        setDialogSize(width!!, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    /**
     * Sets the flag on the live dialog and on the fragment, which keeps it for dialogs it creates
     * later.
     */
    protected open fun setCancel(cancelable: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancelable)
        dialog?.setCancelable(cancelable)
        setCancelable(cancelable)
    }

    override fun showMessage(message: String?) {
        if (message != null) {
            mContext.toast(message)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val cls = Class.forName("androidx.fragment.app.DialogFragment")
            val obj = cls.getConstructor().newInstance()
            var field = cls.getDeclaredField("mDismissed")
            field.isAccessible = true
            field[obj] = false
            field = cls.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field[obj] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // State loss is allowed, so showing after the host saved its state does not throw.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismiss(dialog)
    }

    abstract fun initView()
    abstract fun initClick()
    abstract fun initData()

    /**
     * Only errors flagged for display reach the user, as a toast.
     */
    open fun errorResult(errorResult: ErrorResult) {
        if (errorResult.show) {
            showMessage(errorResult.errMsg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

}
