/*
 * Host-to-Fragment callbacks; both default to no-ops, so overriding either is optional.
 */
package com.seldevio.ldm.listener

/**
 *Description  内嵌Fragment与宿主Activity交互监听
 */
interface ToFragmentListener {
    fun onActivityBackPressed() {}

    fun onRefresh() {}
}
