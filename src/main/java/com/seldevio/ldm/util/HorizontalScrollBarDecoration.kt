/*
 * Draws a small horizontal scroll indicator over a RecyclerView after its items are drawn. It
 * first draws a light 20dp track centred near the bottom edge, then a 6dp thumb in the primary
 * colour whose position follows the horizontal scroll offset. When the list cannot scroll, the
 * coloured line covers the whole track instead.
 */
package com.seldevio.ldm.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.seldevio.commonres.util.ViewUtils
import com.seldevio.ldm.R

class HorizontalScrollBarDecoration : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val scrollBarHeight = ViewUtils.dp2px(parent.context, 2f)
        val scrollBarWidth = ViewUtils.dp2px(parent.context, 20f)
        val thumbWidth = ViewUtils.dp2px(parent.context, 6f)
        val dividerHeight = ViewUtils.dp2px(parent.context, 4f)

        val barLeft = (parent.width / 2 - scrollBarWidth / 2).toFloat()
        val barRight = barLeft + scrollBarWidth
        // The track's centre line sits 4dp plus its own 2dp thickness above the parent's bottom
        // edge, and with round caps each end reaches 1dp past its endpoint.
        val barTop = (parent.height - dividerHeight - scrollBarHeight).toFloat()

        val modelBarPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFEAF1FE")
            strokeCap = Paint.Cap.ROUND
            strokeWidth = scrollBarHeight.toFloat()
        }

        c.drawLine(barLeft, barTop, barRight, barTop, modelBarPaint)

        // 整体滚动范围
        val extent = parent.computeHorizontalScrollExtent()
        val range = parent.computeHorizontalScrollRange()
        // 整体滚动距离
        val offset = parent.computeHorizontalScrollOffset()
        // 可滚动的最大距离
        val maxOffset = (range - extent).toFloat()

        if (maxOffset > 0) {
            val thumbOffset = scrollBarWidth - thumbWidth
            // The thumb travels over the track width minus its own width. For example, with 14dp
            // of travel at half the maximum offset, the thumb spans 7dp to 13dp from the track's
            // left end.
            val thumbLeft = thumbOffset * (offset / maxOffset)
            val thumbRight = thumbLeft + thumbWidth

            modelBarPaint.color = ViewUtils.getColor(parent.context, R.color.colorPrimary)
            c.drawLine(barLeft + thumbLeft, barTop, barLeft + thumbRight, barTop, modelBarPaint)
        } else {
            modelBarPaint.color = ViewUtils.getColor(parent.context, R.color.colorPrimary)
            c.drawLine(barLeft, barTop, barRight, barTop, modelBarPaint)
        }
    }
}
