package com.seldevio.mvvm.widget

import android.view.View

/**
 * Runs block on each click of the view.
 */
fun View.clicks(block: () -> Unit) {
    setOnClickListener { block() }
}
