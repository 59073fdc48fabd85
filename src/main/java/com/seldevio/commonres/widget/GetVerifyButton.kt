/*
 * Runs the countdown on the button's own text; stopSendCodeTime is the one way back to idle, and
 * both onFinish and callers use it.
 */
package com.seldevio.commonres.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Send-code button: startCountdown disables it and counts 60s down in its text, then restores
 * the text it had before and enables it again.
 */
class GetVerifyButton : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var timer: CountDownTimer? = null
    private var originalText: CharSequence? = null

    fun startCountdown() {
        // Stopping first cancels any running timer and restores the old text, so a second call
        // never captures "42s" as originalText.
        stopSendCodeTime()
        originalText = text
        isEnabled = false
        text = "60s"
        timer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59,400 ms left gives (59400 + 999) / 1000 = 60, and 400 ms left gives
                // 1s.
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                stopSendCodeTime()
            }
        }.start()
    }

    fun stopSendCodeTime() {
        timer?.cancel()
        timer = null
        // originalText is null unless a countdown ran, so calling this while idle leaves the text
        // alone.
        originalText?.let { text = it }
        originalText = null
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
