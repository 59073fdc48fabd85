package com.seldevio.commonres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager as tall as its current page. Before the first layout (pages not placed yet) it takes
 * the tallest page and measures again once laid out.
 */
class AutoHeightViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var remeasurePosted = false

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass creates the pages.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val contentWidth = measuredWidth - paddingLeft - paddingRight
        val childWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
        val laidOut = width > 0
        var tallest = 0
        var current = -1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as LayoutParams).isDecor) continue
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            tallest = maxOf(tallest, child.measuredHeight)
            // Page n sits n page widths from the left edge.
            val page = Math.round((child.left - paddingLeft).toFloat() / (contentWidth + pageMargin))
            if (laidOut && current < 0 && page == currentItem) current = child.measuredHeight
        }
        if (!laidOut && childCount > 0 && !remeasurePosted) {
            remeasurePosted = true
            post { requestLayout() }
        }
        val height = if (current >= 0) current else tallest
        if (height > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY))
        }
    }
}
