/*
 * A text view subclass with no behaviour of its own; each constructor only passes through to
 * AppCompatTextView.
 */
package com.seldevio.commonres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Plain text view used by the layouts.
 */
class SrTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    /**
     * Layout inflation calls this one.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
