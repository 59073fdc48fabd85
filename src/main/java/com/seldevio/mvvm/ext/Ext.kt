/*
 * Context toast helpers: null or empty text is skipped, toasts use the application context with an
 * optional custom view, and the id overload resolves the string first.
 */
package com.seldevio.mvvm.ext

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * toast扩展
 */
fun Context.toast(
    text: CharSequence?,
    duration: Int = Toast.LENGTH_SHORT,
    view: View? = null
) {
    if (text.isNullOrEmpty()) {
        return
    }
    val toast = Toast.makeText(this.applicationContext, text, duration)
    if (view != null) {
        toast.setView(view)
    }
    toast.show()
}

/**
 * toast扩展
 */
fun Context.toast(
    id: Int
) {
    toast(getString(id))
}
