/*
 * Builds a vector drawable from a resource and tints it with a single colour.
 */
package com.seldevio.commonres.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

object VectorDrawableUtils {
    /**
     * A vector drawable resource tinted with color.
     */
    fun getDrawable(context: Context, @DrawableRes drawableResId: Int, color: Int): Drawable {
        // The !! throws a NullPointerException if create returns null.
        val drawable = VectorDrawableCompat.create(context.resources, drawableResId, context.theme)!!
        // SRC_IN paints color wherever the vector draws and keeps the vector's alpha.
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        return drawable
    }
}
