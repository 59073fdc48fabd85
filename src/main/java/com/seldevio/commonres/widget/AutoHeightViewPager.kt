package com.seldevio.commonres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager as tall as its current page. Before the first layout (pages not placed yet) it takes
 * the tallest page and measures again once laid out, and again when a page change has settled.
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

            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) requestLayout()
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
        var nearest = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as LayoutParams).isDecor) continue
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            tallest = maxOf(tallest, child.measuredHeight)
            // The current page is the one scrolled to (its left edge at scrollX); pages are not placed
            // by their index, and mid-scroll the page nearest is taken until the scroll settles.
            val distance = Math.abs(child.left - paddingLeft - scrollX)
            if (laidOut && distance < nearest) {
                nearest = distance
                current = child.measuredHeight
            }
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
