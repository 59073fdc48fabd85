/*
 * A Glide transformation that center-crops the image to the target size and then blurs it through
 * BlurBitmapUtils at half that size. Equality, hash and disk cache key all depend only on
 * blurRadius, so two instances with the same radius share cached results.
 */
package com.seldevio.commonsdk.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

class GlideBlurTransformation(
    private val context: Context,
    private val blurRadius: Float = 25f,
) : CenterCrop() {
    /**
     * A 400 by 300 target is first cropped to 400 by 300, then scaled and blurred into a 200 by
     * 150 bitmap, which is what this returns.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        //先绘制一张指定宽高的bitmap
        val source = super.transform(pool, toTransform, outWidth, outHeight)

        //将图片尺寸缩小一半进行模糊处理
        return BlurBitmapUtils.blurBitmap(context, source, blurRadius, (outWidth * 0.5).toInt(), (outHeight * 0.5).toInt())
    }

    /**
     * The key names this class and blurRadius, so blurred and plain center-crop results are cached
     * apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$blurRadius".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideBlurTransformation && other.blurRadius == blurRadius

    /**
     * Combines the same two values as the cache key, so instances that are equal also hash
     * equally.
     */
    override fun hashCode(): Int = ID.hashCode() * 31 + blurRadius.hashCode()

    private companion object {
        const val ID = "com.seldevio.commonsdk.util.GlideBlurTransformation"
    }
}
