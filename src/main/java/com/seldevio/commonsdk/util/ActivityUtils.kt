/*
 * Adds a fragment to a container view in one transaction, and opens a URI through an ACTION_VIEW
 * intent, adding NEW_TASK when the context is not an Activity.
 */
package com.seldevio.commonsdk.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ActivityUtils {

    fun addFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        // commit() only schedules the add, so the fragment is not yet attached when this returns.
        fragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    /**
     * Opens the uri with whatever app handles it; nothing happens when none does.
     */
    @JvmStatic
    fun jumpByUriWithContext(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
