/*
 * Visibility hooks for fragments; only isVisibleToUser has no empty default body.
 */
package com.seldevio.mvvm.ui.base

interface IFragmentVisibility {

    fun isVisibleToUser(): Boolean

    fun onVisibleFirst() {}

    fun onVisibleExceptFirst() {}

    fun onVisible() {}

    fun onInvisible() {}
}
