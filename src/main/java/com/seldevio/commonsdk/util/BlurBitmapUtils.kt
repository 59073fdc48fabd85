/*
 * Blurs a bitmap with RenderScript's intrinsic blur after scaling it to the requested size, and
 * reads input streams into bitmaps or byte arrays. blurBitmap creates and destroys its own
 * RenderScript context on every call, so each call pays that setup cost.
 */
package com.seldevio.commonsdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import java.io.ByteArrayOutputStream
import java.io.InputStream

object BlurBitmapUtils {

    /**
     * @param image 原图
     * @param blurRadius 模糊程度
     * @param outWidth 输出图宽度
     * @param outHeight 输出图高度
     */
    fun blurBitmap(
        context: Context,
        image: Bitmap?,
        blurRadius: Float,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap? {
        // A null image yields null; outWidth and outHeight set the size of the returned bitmap,
        // not just of the blur pass.
        if(image === null) return null
        // 将缩小后的图片做为预渲染的图片。
        val inputBitmap = Bitmap.createScaledBitmap(image, outWidth, outHeight, false)
        // 创建一张渲染后的输出图片。
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        // 创建RenderScript内核对象
        val rs = RenderScript.create(context)
        // 创建一个模糊效果的RenderScript的工具对象
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间。
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

        // 设置渲染的模糊程度, 25f是最大模糊度(在0.0到25.0之间)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurScript.setRadius(blurRadius)
        }
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn)
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut)

        // 将输出内存中的数据复制到输出图片
        tmpOut.copyTo(outputBitmap)
        // 释放本次创建的RenderScript资源
        tmpIn.destroy()
        // Releasing the allocations, the script and the context here leaves only outputBitmap
        // alive after the call.
        tmpOut.destroy()
        blurScript.destroy()
        rs.destroy()
        return outputBitmap
    }


    /**
     * InputStream转Bitmap
     */
    fun getBitmapFromStream(inputStream: InputStream): Bitmap? {
        return BitmapFactory.decodeStream(inputStream)
    }

    /**
     * Reads the stream in 1024-byte chunks until read() returns -1, then closes it, so the
     * caller's stream cannot be reused; an empty stream gives an empty array, never null.
     */
    fun getBytes(inStream: InputStream): ByteArray? {
        val outStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len = 0
        while (inStream.read(buffer).also {
                len = it
            } != -1) {
            outStream.write(buffer, 0, len)
        }
        outStream.close()
        inStream.close()
        return outStream.toByteArray()
    }
}
