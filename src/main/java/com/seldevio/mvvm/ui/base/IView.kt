package com.seldevio.mvvm.ui.base

/**
 * Every method is an optional no-op hook.
 */
interface IView {

    //显示进度条
    fun showLoading() {}

    //关闭进度条
    fun dismissLoading() {}

    //显示信息
    fun showMessage(message: String?) {}

    //关闭页面
    fun close() {}
}
