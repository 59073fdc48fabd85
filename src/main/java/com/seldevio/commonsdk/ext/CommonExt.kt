package com.seldevio.commonsdk.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import java.math.BigDecimal

/**
 * Puts the text on the clipboard; false when there is no clipboard service.
 */
fun String.copyToClipboard(context: Context): Boolean {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    clipboard.setPrimaryClip(ClipData.newPlainText(null, this))
    return true
}

/**
 * "¥" and the plain amount (no trailing zeros), "¥0" for null.
 */
fun BigDecimal?.formatSimpleMoneyRMB(): String =
    "¥" + (this ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()

/**
 * The text in groups of size characters separated by a space; with leadingSpace the result also
 * starts with one. Null gives "".
 */
fun String?.spaceChunked(size: Int, leadingSpace: Boolean): String {
    val text = this?.chunked(size)?.joinToString(" ") ?: return ""
    return if (leadingSpace) " $text" else text
}

fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)
