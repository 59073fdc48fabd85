/*
 * Generic base activity that builds its ViewModel and ViewBinding from the subclass's type
 * arguments, wires them together, and then runs the subclass setup hooks. onCreate resets font
 * scaling, creates vm through ViewModelProvider and vb by reflectively calling the binding class's
 * static inflate(LayoutInflater), binds vb into vm, sets the content view and records the activity
 * in ActivityStackManager. It then calls init, initView, initClick and initData in that order.
 * init registers with EventBusManager and observes vm's loading flag and error data, and onDestroy
 * removes the stack entry and unregisters.
 */
package com.seldevio.mvvm.ui.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.seldevio.mvvm.api.error.ErrorResult
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.ext.toast
import com.seldevio.mvvm.util.ActivityStackManager
import com.seldevio.mvvm.util.GenericParadigmUtils
import com.seldevio.mvvm.util.Logg

/**
 * 基Activity
 */
abstract class BaseActivity<VM : BaseViewModel<VB>, VB : ViewBinding> : AppCompatActivity(), IView {
    /**viewModel*/
    lateinit var vm: VM

    /**evewBinding*/
    lateinit var vb: VB

    lateinit var mContext:FragmentActivity

    override fun dismissLoading() {
        super.dismissLoading()
    }

    override fun showLoading() {
        super.showLoading()
    }

    /**
     * Order matters: vm and vb must be assigned before init and the abstract hooks run, because
     * those read the lateinit fields and would throw UninitializedPropertyAccessException
     * otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //修复系统字体变大小后布局拉伸
        initResources()
        //创建viewModel
        vm = ViewModelProvider(this).get(
            GenericParadigmUtils.parseGenericParadigm(
                this::class.java,
                arrayListOf(GenericParadigmUtils.Pathfinder(0, 0))
            ) as Class<VM>
        )
        //创建viewBinding
        vb = GenericParadigmUtils.parseGenericParadigm(this::class.java, arrayListOf(GenericParadigmUtils.Pathfinder(0, 1))).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        //绑定viewModel
        vm.binding(vb)
        //绑定加载框显示
        vm.observe(this, this)
        //设置contextView
        setContentView(vb.root)
        mContext = this
        ActivityStackManager.pushActivity(this)
        Logg.i(getClassName())
        init()
        initView()
        initClick()
        initData()
    }

    /**
     * 修复系统字体变大小后布局拉伸
     */
    open fun initResources(): Resources {
        // A fresh Configuration with default values is applied to the activity's Resources in
        // place, so a larger system font size does not scale the layouts; the same object is
        // returned.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults() //set font size to 1, just like default
        //这里处理非默认字体的大小放大
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onDestroy() {
        ActivityStackManager.popActivity(this)
        super.onDestroy()
        // Unregistering here pairs with the register call in init, so each created activity is
        // registered once and unregistered once.
        EventBusManager.unregister(this)
    }

    /**
     * 获取当前activity名称
     */
    open fun getClassName(): String {
        return try {
            javaClass.name
        } catch (ex: Exception) {
            "BaseActivity"
        }
    }

    /**
     * 初始化事件
     */
    open fun init() {
        EventBusManager.register(this)
        vm.isShowLoading.observe(this) { if (it) showLoading() else dismissLoading() }
        vm.errorData.observe(this) { errorResult(it) }
    }

    /**
     * 展示TOST
     */
    override fun showMessage(message: String?) {
        mContext.toast(message)
    }

    /**
     * 关闭界面
     */
    override fun close() {
        finish()
    }

    abstract fun initView()

    abstract fun initClick()

    /**
     * 创建数据
     */
    abstract fun initData()

    override fun onStop() {
        super.onStop()
        // Hides any loading indicator when the activity leaves the foreground, so it is not left
        // showing on return.
        dismissLoading()
    }

    /**
     * 错误处理
     */
    open fun errorResult(errorResult: ErrorResult) {
        // Only errors whose show flag is true reach the user as a toast; all other errors are
        // ignored here.
        when (errorResult.show) {
            true -> showMessage(errorResult.errMsg)
            else -> {

            }
        }
    }
}
