/*
 * Sends messages to Android's Log under one tag; until init(true) sets the shared flag, every
 * level does nothing.
 */
package com.seldevio.mvvm.util

import android.util.Log

/**
 * Log wrapper: off until init(true); messages may carry %s arguments.
 */
object Logg {

    private const val TAG = "Logg"
    private var enabled = false

    fun init(enable: Boolean) {
        enabled = enable
    }

    fun v(msg: Any?, vararg args: Any?) {
        if (enabled) Log.v(TAG, format(msg, args))
    }

    fun d(msg: Any?, vararg args: Any?) {
        if (enabled) Log.d(TAG, format(msg, args))
    }

    fun i(msg: Any?, vararg args: Any?) {
        if (enabled) Log.i(TAG, format(msg, args))
    }

    fun e(msg: Any?, vararg args: Any?) {
        if (enabled) Log.e(TAG, format(msg, args))
    }

    fun e(msg: String?, tr: Throwable?) {
        if (enabled) Log.e(TAG, msg, tr)
    }

    /**
     * Without args the text is logged as it is, so a lone % stays; with args it is a format
     * string, so ("id %s", 7) gives "id 7".
     */
    private fun format(msg: Any?, args: Array<out Any?>): String =
        if (args.isEmpty()) msg.toString() else String.format(msg.toString(), *args)
}
