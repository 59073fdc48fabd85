/*
 * A radio button subclass with no behaviour of its own; each constructor only passes through to
 * AppCompatRadioButton.
 */
package com.seldevio.commonres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Plain radio button used by the layouts.
 */
class SrRadioButton : AppCompatRadioButton {
    constructor(context: Context) : super(context)
    /**
     * Layout inflation calls this one, with attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
