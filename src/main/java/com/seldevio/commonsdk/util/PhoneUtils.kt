/*
 * Hands a phone number to the dialer; a null or blank number does nothing.
 */
package com.seldevio.commonsdk.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object PhoneUtils {

    /**
     * Opens the dialer with the number filled in.
     */
    fun doCall(context: Context, tel: String?) {
        if (tel.isNullOrBlank()) return
        // NEW_TASK lets a context that is not an Activity start the dialer.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
