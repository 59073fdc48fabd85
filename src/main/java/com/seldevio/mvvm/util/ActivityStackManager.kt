package com.seldevio.mvvm.util

import android.app.Activity
import java.util.Stack

/**
 * The activities that are open, in the order they were created.
 */
object ActivityStackManager {

    private val stack = Stack<Activity>()

    fun pushActivity(activity: Activity) {
        stack.push(activity)
    }

    fun popActivity(activity: Activity) {
        stack.remove(activity)
    }
}
