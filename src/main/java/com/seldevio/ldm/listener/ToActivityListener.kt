package com.seldevio.ldm.listener

/**
 *Description  提供给Activity监听数据回调
 *@param count  目前加载的数量
 */
interface ToActivityListener {
    /**
     * Default body is empty, so implementers override it only when they need the loaded count.
     */
    fun onLoadComplete(count: Int) {}
}
