/*
 * Shows the soft keyboard for a view, or hides it for an activity's window.
 */
package com.seldevio.commonsdk.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun openKeyboard(view: View) {
        // Focus comes first because the input method shows only for the focused view.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeKeyboard(activity: Activity) {
        // With nothing focused, the decor view still supplies the window token, so hiding works.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
