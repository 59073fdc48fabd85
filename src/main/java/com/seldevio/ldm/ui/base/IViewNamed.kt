/*
 * Supplies a page name for title bars, defaulting to an unknown-page label.
 */
package com.seldevio.ldm.ui.base

/**
 * 页面命名的接口
 */

interface IViewNamed {
    fun initName():String{
        return "未知页面"
    }
}
