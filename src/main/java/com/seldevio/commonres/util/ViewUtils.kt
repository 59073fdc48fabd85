/*
 * Gathers stateless Android view helpers: unit conversion between dp, sp, px and resource
 * dimensions, screen metrics, visibility and enabled toggles, text, color, drawable and padding
 * setters, text measuring, drawable tinting, input filters and window tweaks. Most setters take a
 * nullable view and do nothing when it is null, so callers can pass results of lookups directly.
 * The Dimen enum and the private getPx feed the four padding setters, and getColor is shared by
 * the hint, background and hex-color helpers. Several methods catch exceptions and log or return a
 * default instead of throwing.
 */
package com.seldevio.commonres.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.io.IOException
import java.net.URL
import java.util.Arrays
import java.util.Locale

/**
 * A singleton holding no state, so its functions can be called from anywhere in any order, though
 * view and window calls still belong on the UI thread.
 */
object ViewUtils {

    /**
     * 尺寸类型
     */
    enum class Dimen {
        /**
         * Tells getPx how to read an int: DP is scaled by density, PX is used as is, RES is
         * treated as a dimension resource id.
         */
        DP,
        PX,
        RES
    }

    /**
     * dp转px
     */
    fun dp2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 10dp at density 2.625
        // gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * rem转dp(px)
     */
    fun rem2dp(rem: Float): Float {
        // Uses a fixed factor rather than display metrics, so the result is the same on every
        // device and is not rounded.
        return 59.999996f * rem
    }

    /**
     * px转dp
     */
    fun px2dp(context: Context, px: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (px / scale + 0.5f).toInt()
    }

    /**
     * sp转px
     */
    fun sp2px(context: Context, sp: Float): Int {
        // scaledDensity includes the user's font size setting, so the result grows when the system
        // font is enlarged.
        val scale = context.resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

    /**
     * px转sp
     */
    fun px2sp(context: Context, px: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        return (px / scale + 0.5f).toInt()
    }

    /**
     * 从资源获取尺寸
     */
    fun dm2px(context: Context, resId: Int): Int {
        // getDimensionPixelSize rounds and never returns 0 for a nonzero dimension.
        return context.resources.getDimensionPixelSize(resId)
    }

    /**
     * 从资源获取尺寸,方便获取Margin
     */
    fun dimen(context: Context, @DimenRes dimenRes: Int): Int {
        return context.resources.getDimensionPixelSize(dimenRes)
    }

    /**
     * 自动转换实际数值为px
     * @param value 数值,根据所提供的dimen的不同，可能是dp，px，或者资源part
     * @param dimen Dp->dp转px,px->本身, Res->资源
     * @return 对应的像素值
     */
    private fun getPx(context: Context, value: Int, dimen: Dimen): Int {
        var num = value
        when (dimen) {
            Dimen.PX -> {
            }
            // getDimension then toInt truncates, so a 10.7px dimension gives 10, unlike dimen,
            // which rounds.
            Dimen.RES -> num = context.resources.getDimension(value).toInt()
            else -> num = dp2px(context, value.toFloat())
        }
        return num
    }

    /**
     * 获取view的宽度
     */
    fun getViewWidth(v: View): Int {
        val layoutParams = if (v.layoutParams != null) v.layoutParams else ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed layout width is measured
        // exactly while WRAP_CONTENT and MATCH_PARENT let the view take its natural size.
        val w = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width)
        val h = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.height)
        // Calling measure overwrites the view's current measured size, which the next layout pass
        // recomputes.
        v.measure(w, h)
        return v.measuredWidth
    }

    /**
     * 获取屏幕尺寸
     */
    fun getWindowDimension(context: Context): IntArray {
        val outMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val w_screen = outMetrics.widthPixels
        val h_screen = outMetrics.heightPixels
        // Index 0 is the width and index 1 the height in pixels, as read by getWindowWidthPx and
        // getWindowHeightPx.
        return intArrayOf(w_screen, h_screen)
    }

    /**
     * 屏幕宽度
     */
    fun getWindowWidthPx(context: Context): Int {
        return getWindowDimension(context)[0]
    }

    /**
     * 屏幕高度
     */
    fun getWindowHeightPx(context: Context): Int {
        return getWindowDimension(context)[1]
    }

    /**
     * 获取屏幕状态栏高度
     */
    fun getStatusBarHeightPx(context: Context): Int {
        var height = 0
        val r = context.resources
        // getIdentifier returns 0 when the platform has no such resource; getDimensionPixelSize(0)
        // then throws and the method returns 0.
        val resourceId = r.getIdentifier("status_bar_height", "dimen", "android")
        try {
            height = r.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
        }

        return height
    }

    /**
     * 获取String文本
     */
    fun getString(context: Context, resId: Int): String {
        return context.getString(resId)
    }

    /**
     * 获取Color值
     */
    fun getColor(context: Context?, @ColorRes colorRes: Int): Int {
        return if (null == context) {
            // A null context yields 0, a fully transparent color, which the hint, background and
            // hex helpers pass on unchanged.
            0
        } else {
            ContextCompat.getColor(context, colorRes)
        }
    }

    /**
     * 设置View占的比重
     */
    fun weight(v: View, weight: Float) {
        try {
            // Throws when the view has no LinearLayout.LayoutParams, e.g. before it is added to a
            // LinearLayout; the catch logs and leaves the view untouched.
            val para = v.layoutParams as LinearLayout.LayoutParams
            para.weight = weight
            // Reassigning the layout params is what requests a new layout so the weight takes
            // effect.
            v.layoutParams = para
        } catch (e: Exception) {
            Log.e("ViewUtils", "SET WEIGHT FAIL")
        }

    }

    fun toggle(b: Boolean, vararg vs: View?) {
        // false hides with GONE, which frees the view's space; use invisible to keep it.
        if (b) show(*vs) else gone(*vs)
    }

    fun show(vararg vs: View?) {
        val count = vs.size
        for (index in 0 until count) {
            val v = vs[index]
            // Null entries are skipped, so views that were not found do not stop the others from
            // changing.
            v?.visibility = View.VISIBLE
        }

    }

    fun invisible(vararg vs: View?) {
        val count = vs.size
        for (index in 0 until count) {
            val v = vs[index]
            v?.visibility = View.INVISIBLE
        }

    }

    fun gone(vararg vs: View?) {
        val count = vs.size
        for (index in 0 until count) {
            val v = vs[index]
            v?.visibility = View.GONE
        }

    }

    fun showDialog(dialog: Dialog?) {
        // The isShowing check makes repeated calls harmless; a dialog already on screen is not
        // shown again.
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }

    }

    fun cancelDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.cancel()
        }

    }

    fun getX(v: View): Float {
        // x includes translationX and is relative to the parent, not the screen.
        return v.x
    }

    fun getY(v: View): Float {
        return v.y
    }

    fun getXY(v: View): FloatArray {
        return floatArrayOf(v.x, v.y)
    }

    fun enable(v: View?) {
        if (v != null) {
            v.isEnabled = true
        }

    }

    fun disable(v: View?) {
        if (v != null) {
            v.isEnabled = false
        }

    }

    fun text(v: TextView?, text: CharSequence?) {
        if (v != null) {
            // A null text clears the view instead of leaving the old text.
            v.text = text ?: ""
        }
    }

    fun text(textView: TextView?, @StringRes resId: Int) {
        textView?.setText(resId)
    }

    fun text(context: Context?, v: TextView?, @StringRes formattedString: Int, vararg formatParams: Any) {
        if (v != null) {
            // With a null context the view is cleared to an empty string.
            val content = context?.getString(formattedString, *formatParams) ?: ""
            v.text = content
        }
    }

    fun textFormat(v: TextView?, format: String?, vararg formatArgs: Any) {
        if (v != null && format != null) {
            // Formatting uses Locale.CHINA, so number output does not follow the device locale.
            val text = String.format(Locale.CHINA, format, *formatArgs)
            v.text = text
        }
    }

    fun text(v: TextView?, resId: Int, isResourceId: Boolean) {
        if (null != v) {
            try {
                // When isResourceId is false the int itself is displayed, e.g. 42 becomes "42"; a
                // missing resource id is caught and logged.
                if (isResourceId) v.setText(resId) else v.text = String.format(Locale.CHINA, "%d", resId)
            } catch (e: Exception) {
                Log.e("ViewUtils", "SET TEXT FAIL")
            }

        }
    }

    fun textColor(context: Context, v: TextView?, @ColorRes resId: Int, colorState: Boolean = false) {
        if (v != null) {
            try {
                // colorState picks getColorStateList for selector resources whose color changes
                // with view state; otherwise a single resolved color is applied.
                if (colorState) v.setTextColor(context.resources.getColorStateList(resId)) else v.setTextColor(
                    ContextCompat.getColor(context, resId)
                )
            } catch (e: Exception) {
                Log.e("ViewUtils", "SET TEXT COLOR FAIL")
            }

        }
    }

    fun textColor(context: Context, view: TextView?, @ColorRes resId: Int) {
        textColor(context, view, resId, false)
    }

    fun textSize(v: TextView?, textSize: Float) {
        if (v != null) {
            // Size is in sp, so it follows the user's font scale.
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    }

    fun textHint(editText: EditText?, @StringRes resId: Int) {
        editText?.setHint(resId)
    }

    fun textHint(editText: EditText?, text: CharSequence?) {
        editText?.hint = text ?: ""
    }

    fun textHintColor(context: Context?, editText: EditText?, @ColorRes resId: Int) {
        editText?.setHintTextColor(getColor(context, resId))
    }

    fun html(v: TextView?, html: String?) {
        val spanned = convertHtml(html)
        // convertHtml returns null for null or empty input, which text turns into an empty string.
        text(v, spanned)
    }

    fun html(parent: View, rsid: Int, html: String?) {
        try {
            // A missing id or a view that is not a TextView fails the cast; the catch logs and
            // nothing changes.
            html(parent.findViewById<View>(rsid) as TextView, html)
        } catch (e: Exception) {
            Log.e("ViewUtils", "SET TEXT FAIL")
        }

    }

    fun convertHtml(html: String?): Spanned? {
        var spanned: Spanned?
        if (null == html || html.isEmpty()) {
            spanned = null
        } else {
            spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FROM_HTML_MODE_LEGACY keeps the same paragraph spacing as the older
                // single-argument call used below API 24.
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }
        }
        return spanned
    }


    /**
     * Set Image to iv
     */
    fun image(iv: ImageView?, @DrawableRes resId: Int) {
        iv?.setImageResource(resId)
    }


    fun drawable(context: Context, @DrawableRes drawableResId: Int): Drawable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            // From API 21 the theme argument is passed as null, so theme attributes in the
            // drawable are not resolved.
            context.resources.getDrawable(drawableResId, null)
        else
            context.resources.getDrawable(drawableResId)
    }

    fun drawableLeft(textView: TextView?, @DrawableRes drawable: Int) {
        // A resource id of 0 means no drawable, so each of these calls clears the other three
        // sides.
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    fun drawableRight(textView: TextView?, @DrawableRes drawable: Int) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    fun drawableTop(textView: TextView?, @DrawableRes drawable: Int) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
    }

    fun drawableBottom(textView: TextView?, @DrawableRes drawable: Int) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawable)
    }

    fun drawableLeft(textView: TextView?, drawable: Drawable?) {
        // Null on the other sides also clears them; the drawable is sized by its intrinsic bounds.
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun drawableRight(textView: TextView?, drawable: Drawable?) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun drawableTop(textView: TextView?, drawable: Drawable?) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    fun drawableBottom(textView: TextView?, drawable: Drawable?) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
    }

    fun paddingTop(context: Context, v: View, newTop: Int, dimen: Dimen) {
        // The other three paddings are read before setPadding so only one side changes; left and
        // right are used, not start and end.
        val px = getPx(context, newTop, dimen)
        val paddingRight = v.paddingRight
        val paddingBottom = v.paddingBottom
        val paddingLeft = v.paddingLeft
        v.setPadding(paddingLeft, px, paddingRight, paddingBottom)
    }

    fun paddingLeft(context: Context, v: View, newLeft: Int, dimen: Dimen) {
        val px = getPx(context, newLeft, dimen)
        val paddingTop = v.paddingTop
        val paddingRight = v.paddingRight
        val paddingBottom = v.paddingBottom
        v.setPadding(px, paddingTop, paddingRight, paddingBottom)
    }

    fun paddingRight(context: Context, v: View, newRight: Int, dimen: Dimen) {
        val px = getPx(context, newRight, dimen)
        val paddingTop = v.paddingTop
        val paddingBottom = v.paddingBottom
        val paddingLeft = v.paddingLeft
        v.setPadding(paddingLeft, paddingTop, px, paddingBottom)
    }

    fun paddingBottom(context: Context, v: View, newBottom: Int, dimen: Dimen) {
        val px = getPx(context, newBottom, dimen)
        val paddingTop = v.paddingTop
        val paddingRight = v.paddingRight
        val paddingLeft = v.paddingLeft
        v.setPadding(paddingLeft, paddingTop, paddingRight, px)
    }


    /**
     * Unlike the Dimen overloads, the value here is already in pixels.
     */
    fun paddingRight(v: View, right: Int) {
        val paddingTop = v.paddingTop
        val paddingBottom = v.paddingBottom
        val paddingLeft = v.paddingLeft
        v.setPadding(paddingLeft, paddingTop, right, paddingBottom)
    }

    fun paddingLeft(v: View, left: Int) {
        val paddingTop = v.paddingTop
        val paddingRight = v.paddingRight
        val paddingBottom = v.paddingBottom
        v.setPadding(left, paddingTop, paddingRight, paddingBottom)
    }

    fun height(v: View?, height: Int) {
        if (v != null) {
            val layoutParams = v.layoutParams
            // Requires the view to have layout params already; the value is in pixels or a
            // constant such as MATCH_PARENT.
            layoutParams.height = height
            v.layoutParams = layoutParams
        }

    }

    fun width(v: View?, width: Int) {
        if (v != null) {
            val layoutParams = v.layoutParams
            layoutParams.width = width
            // Reassigning the params triggers a relayout with the new width.
            v.layoutParams = layoutParams
        }

    }

    fun gravity(v: TextView?, vararg gravities: Int) {
        if (v != null) {
            // With no flags the current gravity stays as it is.
            if (gravities.isEmpty()) return

            var gravity = gravities[0]
            var index = 1

            while (index < gravities.size) {
                // Flags are combined bitwise, e.g. CENTER_VERTICAL and END together give a view
                // centered vertically and aligned to the end.
                gravity = gravity or gravities[index]
                ++index
            }

            v.gravity = gravity
        }

    }

    fun background(v: View, resId: Int) {
        val paddingTop = v.paddingTop
        val paddingBottom = v.paddingBottom
        val paddingLeft = v.paddingLeft
        val paddingRight = v.paddingRight
        // Setting a background may replace the padding with the drawable's own padding, so the
        // saved values are restored right after.
        v.setBackgroundResource(resId)
        v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    fun background(v: View, drawable: Drawable?) {
        val paddingTop = v.paddingTop
        val paddingBottom = v.paddingBottom
        val paddingLeft = v.paddingLeft
        val paddingRight = v.paddingRight
        v.background = drawable
        v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    fun backgroundColor(context: Context?, v: View?, @ColorRes resId: Int) {
        if (v != null) {
            v.setBackgroundColor(getColor(context, resId))
        }

    }

    fun <T : View> inflateOrphanView(context: Activity, layout: Int): T {
        // A null parent means the root's layout_* attributes in the XML are not applied.
        return context.layoutInflater.inflate(layout, null) as T
    }

    fun <T : View> inflate(context: Activity, layout: Int, parent: ViewGroup?, attach: Boolean): T {
        // The cast to T is unchecked, so a wrong type shows up as a ClassCastException where the
        // caller uses the result.
        return context.layoutInflater.inflate(layout, parent, attach) as T
    }

    fun <T : View> findChildrenById(parent: View, @IdRes childId: Int): T {
        return parent.findViewById<View>(childId) as T
    }

    fun <T : View> findById(parent: ViewGroup, @IdRes viewId: Int): T {
        return parent.findViewById<View>(viewId) as T
    }

    fun measureTextWidth(textView: TextView, text2show: CharSequence? = textView.text): Int {
        // Measures the width in pixels as one unbroken line with the view's paint, ignoring
        // wrapping and line breaks.
        return if (text2show != null) textView.paint.measureText(text2show, 0, text2show.length)
            .toInt() else 0
    }

    /**
     * 根据固定的宽度，估算textview的行数
     * @param lineWidthDp 每行的最大dp宽度
     */
    fun measureTextLines(context: Context, textView: TextView, lineWidthDp: Float): Int {
        // Each segment up to a newline adds its width divided by the line width in pixels, plus
        // one for the break; e.g. at density 2 and 100dp, a 450px segment adds 450 / 200 + 1 = 3.
        return run {
            val text = textView.text.toString()
            var temp = 0
            var last = 0
            for (p in 0 until textView.length()) {
                if (text[p] == '\n') {
                    last += measureTextWidth(
                        textView,
                        text.substring(temp, p)
                    ) / dp2px(context, lineWidthDp) + 1
                    // temp is set to the newline's index, so the next segment starts with that
                    // newline character.
                    temp = p
                }
            }
            // The last segment adds only whole line widths with no +1, so a final 150px segment
            // against 200px adds 0.
            last += measureTextWidth(textView, text.substring(temp)) / dp2px(context, lineWidthDp)
            last
        }
    }


    /**
     * 根据固定的宽度，估算在给定textview上情况下文本行数
     * @param lineWidthDp 每行的最大dp宽度
     */
    fun measureTextLines(
        context: Context,
        text: String,
        textView: TextView,
        lineWidthDp: Float
    ): Int {
        var num = 0
        val len = text.length
        for (p in 0 until len) {
            if (text[p] == '\n') {//新行
                // Each newline counts as one extra line.
                num += 1
            }
        }
        val measureTextWidth = measureTextWidth(textView, text)
        // The whole text's width is divided as one block by the line width in pixels, e.g. 2
        // newlines and 500px against 200px give 2 + 2 = 4.
        return num + measureTextWidth / dp2px(context, lineWidthDp)
    }

    /**
     * 获取textview前lineCount行的内容高度
     */
    fun getContentHeight(textView: TextView, lineCount: Int): Int {
        val totalLines = textView.lineCount

        // The span height is used only when lineCount is at least 1 and at most the laid-out
        // total. Otherwise, including before layout when lineCount is 0, a single line height is
        // returned.
        if (lineCount in 1..totalLines) {
            val rc1 = Rect()
            val rc2 = Rect()
            textView.getLineBounds(0, rc1)
            textView.getLineBounds(lineCount - 1, rc2)
            val lineOneWidth = rc1.right - rc1.left
            val lastLineWidth = rc2.right - rc2.left
            Log.d("", String.format("第一行宽度=%d", lineOneWidth))
            Log.d("", String.format("第%d行宽度=%d", lineCount, lastLineWidth))
            return rc2.bottom - rc1.top
        } else {
            return textView.lineHeight
        }
    }

    /**
     * 重新着色 Drawable
     */
    fun tintDrawable(drawable: Drawable, @NonNull colorStateList: ColorStateList): Drawable {
        // wrap may return a different object, so callers must use the returned drawable. mutate()
        // keeps the tint from reaching other drawables loaded from the same resource.
        val wrappedDrawable = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(wrappedDrawable, colorStateList)
        return wrappedDrawable
    }

    fun setDrawableColor(drawable: Drawable, @ColorInt color: Int): Drawable {
        // Same steps as tintDrawable, but ColorStateList.valueOf applies one color to every state.
        val mutableDrawable = drawable.mutate()
        val wrappedDrawable = DrawableCompat.wrap(mutableDrawable)
        val colorStateList = ColorStateList.valueOf(color)
        DrawableCompat.setTintList(wrappedDrawable, colorStateList)
        return wrappedDrawable
    }

    fun setViewDrawableColor(view: ImageView, @ColorInt color: Int) {
        // Requires the ImageView to already hold a drawable.
        val mutableDrawable = view.drawable.mutate()
        val wrappedDrawable = DrawableCompat.wrap(mutableDrawable)
        val colorStateList = ColorStateList.valueOf(color)
        DrawableCompat.setTintList(wrappedDrawable, colorStateList)
        // The wrapped drawable may be a new object, so it is set back on the view to show the
        // tint.
        view.setImageDrawable(wrappedDrawable)
    }

    /**
     * 判断text是否超出
     */
    fun isTextEllipse(textView: TextView): Boolean {
        try {
            // Returns true only when the laid-out text differs from the view's text; before layout
            // the layout is null, the exception is swallowed and false is returned.
            if (!TextUtils.equals(textView.text, textView.layout.text)) {
                return true
            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * 添加change的InputFilter，相同ClaZz的InputFilter则替换
     * @param textView textView
     * @param inputFilter 新的Filter，若已有Filter的Class与之相同，则替换掉
     */
    fun addInputFilter(textView: TextView, inputFilter: InputFilter) {
        try {
            val inputFilters = textView.filters
            if (inputFilters != null) {
                var insetIndex = -1
                for (i in inputFilters.indices) {
                    // Matching uses the exact runtime class, so a subclass of an existing filter
                    // is appended rather than replacing it.
                    if (inputFilters[i].javaClass == inputFilter.javaClass) {
                        insetIndex = i
                        break
                    }
                }

                if (insetIndex != -1) {
                    // The array returned by filters is changed in place and then assigned back so
                    // the view applies it.
                    inputFilters[insetIndex] = inputFilter
                    textView.filters = inputFilters
                    return
                }

                // Otherwise the new filter is appended at the end of a copy one slot longer.
                val newFilters = Arrays.copyOf(inputFilters, inputFilters.size + 1)
                newFilters[inputFilters.size] = inputFilter
                textView.filters = newFilters
            } else {
                textView.filters = arrayOf(inputFilter)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * 设置输入文本最大长度
     */
    fun maxLength(tv: TextView, maxLength: Int) {
        // Replaces every existing filter, unlike addInputFilter, which keeps the others.
        tv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * 获取颜色资源的Hex格式
     */
    fun getColorHex(context: Context, @ColorRes colorResId: Int): String {
        // Masking removes the alpha channel, e.g. 0xFF3366CC gives "#3366cc" and 0xFF0000FF "#0000ff".
        return String.format("#%06x", getColor(context, colorResId) and 0x00ffffff)
    }

    /**
     * 获取Html格式的包装颜色
     * @param context context
     * @param text text
     * @param colorResId 颜色原来资源id
     * @return html包装后的的颜色
     */
    fun getColorWrappedHtml(
        context: Context,
        text: String?,
        @ColorRes colorResId: Int
    ): String {
        // Returns "" for null or empty text; e.g. "Hi" with color 0xFF3366CC becomes <font
        // color="#3366cc">Hi</font>, ready for convertHtml.
        return if (TextUtils.isEmpty(text))
            ""
        else
            String.format(
                Locale.CHINA,
                "<font color=\"%s\">%s</font>",
                getColorHex(context, colorResId),
                text
            )
    }

    //将view和scroll页面滚动到底部，view的高度是内部子控件
    fun scrollToBottom(scroll: View?, inner: View?) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; posting defers the scroll until pending layout has set measuredHeight.
        Handler().post {
            // 更新scrollview
            if (scroll == null || inner == null) {
                return@post
            }
            // 内层高度超过外层
            val offset = inner.measuredHeight - scroll.height
            // A negative offset clamps to 0, e.g. inner 1500 and scroll 1000 scroll to 500, while
            // inner 800 stays at the top.
            scroll.scrollTo(0, if (offset < 0) 0 else offset)
        }
    }

    /**
     * 设置背景遮罩
     */
    fun setBackgroundAlpha(activity: Activity, alpha: Float) {
        activity.window.attributes.let {
            // Alpha applies to the whole window, not to one view.
            it.alpha = alpha

            // Only exactly 1f clears the dim flag; any other value, even 0.999f, keeps the area
            // behind dimmed.
            if (alpha == 1f) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)  // 不遮罩背景
            } else {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)  // 遮罩背景
            }
            // Changed attributes take effect only after they are assigned back to the window.
            activity.window.attributes = it
        }
    }

    /**
     * 设定文本中一段区间的字体大小
     *
     * @param original 完整文本
     * @param style    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE 或者 SPAN_INCLUSIVE_INCLUSIVE
     */
    fun diffTextSize(
        original: String,
        start: Int,
        end: Int,
        diffSize: Int,
        style: Int
    ): SpannableString {
        val result = SpannableString(original)
        // AbsoluteSizeSpan(int) reads the size as pixels; start and end must lie within the text,
        // or setSpan throws.
        result.setSpan(AbsoluteSizeSpan(diffSize), start, end, style)
        return result
    }

    /**
     * 同一text设定不同的字体颜色
     *
     * @param v       要设定的 textView
     * @param normal  正常状态字体颜色
     * @param checked 选中状态字体颜色
     */
    fun setSelectorColor(v: TextView, normal: Int, checked: Int) {
        // Colors line up with states by index: unchecked, checked, then the empty fallback that
        // matches any state.
        val colors = intArrayOf(normal, checked, normal)

        val states = arrayOfNulls<IntArray>(3)
        states[0] = intArrayOf(-android.R.attr.state_checked)
        states[1] = intArrayOf(android.R.attr.state_checked)
        // An empty state set matches every state, so it must come last or it would hide the
        // others.
        states[2] = intArrayOf()
        val colorList = ColorStateList(states, colors)
        v.setTextColor(colorList)
    }

    /**
     * 动态创建同一View不同状态的背景图片
     */
    fun getSelectorDrawable(
        drawableNormal: Drawable?,
        drawableSelect: Drawable?
    ): StateListDrawable {
        val drawable = StateListDrawable()
        //添加选中状态图片
        drawable.addState(intArrayOf(android.R.attr.state_checked), drawableSelect)
        //添加未选中状态图片
        drawable.addState(intArrayOf(-android.R.attr.state_checked), drawableNormal)
        // The state list picks the first match, and every view is either checked or not, so one of
        // the two drawables always applies; either may be null.
        return drawable
    }

    /**
     * 加载网络图片
     */
    fun loadImageFromNetwork(imageUrl: String?): Drawable? {
        var drawable: Drawable? = null
        try {
            // Blocks the calling thread for the download; use closes the stream, and the
            // "image.jpg" name only labels the source.
            drawable = URL(imageUrl).openStream().use {
                Drawable.createFromStream(it, "image.jpg")
            }
        } catch (e: IOException) {
        }

        // Stays null when the URL is null or malformed, the read fails, or the data cannot be
        // decoded.
        return drawable
    }

    /**
     * 设置窗口亮度，
     *
     * @param brightness 亮度值为0到1.0，调整亮度暗到全亮
     */
    fun setWindowBrightness(activity: Activity, brightness: Float) {
        val window = activity.window
        val lp = window.attributes
        // 0 is darkest and 1 brightest; BRIGHTNESS_OVERRIDE_NONE, a negative value, returns to the
        // user's setting.
        lp.screenBrightness = brightness
        window.attributes = lp
    }

    fun rotateView(view: View?, value: Float) {
        // rotation sets an absolute target angle over 200 ms, so calling twice with 180 turns the
        // view only once; a null view is skipped.
        view?.animate()?.rotation(value)?.setDuration(200)?.start()
    }
}
