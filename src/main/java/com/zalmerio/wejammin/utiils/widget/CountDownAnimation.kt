package com.zalmerio.wejammin.utiils.widget

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.TextView

/**
 * Counts down in textView from startCount to 1, one number a second, each shrinking and fading
 * out; then hides the view and runs the listener. E.g. 3 shows "3", "2", "1" and ends after 3 s.
 */
class CountDownAnimation(private val textView: TextView, private val startCount: Int) {

    private var listener: (() -> Unit)? = null
    private var count = 0
    private val handler = Handler(Looper.getMainLooper())
    private val animation = AnimationSet(false).apply {
        addAnimation(
            ScaleAnimation(
                1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
        )
        addAnimation(AlphaAnimation(1f, 0f))
        duration = 1000
    }

    private val tick = object : Runnable {
        override fun run() {
            if (count > 0) {
                textView.text = count.toString()
                textView.startAnimation(animation)
                count--
                handler.postDelayed(this, 1000)
            } else {
                textView.visibility = View.GONE
                listener?.invoke()
            }
        }
    }

    fun setCountDownListener(listener: () -> Unit) {
        this.listener = listener
    }

    /** Starting again restarts the count. */
    fun start() {
        handler.removeCallbacks(tick)
        count = startCount
        textView.visibility = View.VISIBLE
        handler.post(tick)
    }
}
