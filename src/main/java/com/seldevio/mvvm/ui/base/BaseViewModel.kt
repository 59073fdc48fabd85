package com.seldevio.mvvm.ui.base

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.seldevio.mvvm.api.error.ErrorResult
import com.seldevio.mvvm.api.error.ErrorUtil
import com.seldevio.mvvm.api.response.BaseResult
import com.seldevio.mvvm.util.Logg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel<VB : ViewBinding> : ViewModel() {

    /**
     * Set through binding(); reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var vb: VB

    var isShowLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()// 是否显示dialog加载框

    /**
     * Receives every failed request; the show flag, not the posting itself, decides whether it is
     * displayed.
     */
    var errorData = MutableLiveData<ErrorResult>()

    fun binding(vb: VB) {
        this.vb = vb
    }

    //显示进度条
    private fun showLoading() {
        isShowLoading.value = true
    }

    //关闭进度条
    internal fun dismissLoading() {
        isShowLoading.value = false
    }

    //显示错误信息
    private fun showError(error: ErrorResult) {
        errorData.value = error
    }

    //显示错误信息
    fun showError(msg: String) {
        showError(ErrorResult().apply {
            show = true
            errMsg = msg
        })
    }

    /**
     * 统一处理带BaseResult接收对象的扩展函数
     *
     * @param block A function to handle api response.
     * @param liveData To save results in liveData.
     * @param isShowLoading whether to show loading dialog.
     * @param isShowError whether the error should be shown.
     * @param apiIndex  Mark which api occurs the error.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = true,
        isShowError: Boolean = true,
        apiIndex: Int = 0
    ) {
        // Runs on the caller's thread before the coroutine starts, so launch must be called from
        // the main thread because LiveData value assignment requires it.
        if (isShowLoading) showLoading()
        // viewModelScope runs on the main dispatcher, so the value assignments below are allowed,
        // and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val result = block()
                if (result.isSuccess()) {
                    // Only a successful result updates liveData; a failure leaves its previous
                    // value in place.
                    liveData.value = result.getData()
                } else {
                    Logg.e("请求错误>>" + result.message)
                    // Posted even when isShowError is false; show carries that flag so observers
                    // can skip it.
                    showError(ErrorResult(result.code, result.message, isShowError, apiIndex))
                }
            } catch (e: Throwable) {
                Logg.e("请求异常>>" + e.message)
                ErrorUtil.getError(apiIndex, e).let {
                    it.show = isShowError
                    showError(it)
                }
            } finally {
                // Clears the flag on every outcome, even when isShowLoading was false.
                dismissLoading()
            }
        }
    }

    /**
     * 统一处理没有BaseResult的对象扩展函数
     *
     * @param block A function to handle api response.
     * @param liveData To save results in liveData.
     * @param isShowLoading whether to show process dialog.
     * @param isShowError whether the error should be shown.
     * @param apiIndex  Mark which api occurs the error.
     */
    fun <T> launchAll(
        block: suspend CoroutineScope.() -> T,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = true,
        isShowError: Boolean = true,
        apiIndex: Int = 0
    ) {
        if (isShowLoading) showLoading()
        viewModelScope.launch {
            try {
                // No success check here: whatever block returns is published, and only thrown
                // exceptions count as errors.
                liveData.value = block()
            } catch (e: Throwable) {
                Logg.e("请求异常>>" + e.message)
                ErrorUtil.getError(apiIndex, e).let {
                    it.show = isShowError
                    showError(it)
                }
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * No-op by default; subclasses override it to register their observers.
     */
    open fun observe(activity: Activity, owner: LifecycleOwner) {}
    open fun observe(fragment: Fragment, owner: LifecycleOwner) {}
}
