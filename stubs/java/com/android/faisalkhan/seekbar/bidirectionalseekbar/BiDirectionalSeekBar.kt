// Stand-in for BiDirectionalSeekBar (com.android.faisalkhan.seekbar.bidirectionalseekbar), not
// served by any registry here: a seek bar whose progress runs from -max to +max (android:max,
// 100 by default) around its centre; a drag moves it and reports start, changes and stop.
package com.android.faisalkhan.seekbar.bidirectionalseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class BiDirectionalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: BiDirectionalSeekBar?, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: BiDirectionalSeekBar?)
        fun onStopTrackingTouch(seekBar: BiDirectionalSeekBar?)
    }

    private val max = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100) ?: 100
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 8f }
    private var listener: OnSeekBarChangeListener? = null
    private var value = 0

    var progress: Int
        get() = value
        set(progress) = update(progress, false)

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        this.listener = listener
    }

    private fun update(progress: Int, fromUser: Boolean) {
        val p = progress.coerceIn(-max, max)
        if (p == value) return
        value = p
        invalidate()
        listener?.onProgressChanged(this, p, fromUser)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                track(event.x)
            }
            MotionEvent.ACTION_MOVE -> track(event.x)
            MotionEvent.ACTION_UP -> {
                track(event.x)
                listener?.onStopTrackingTouch(this)
            }
            MotionEvent.ACTION_CANCEL -> listener?.onStopTrackingTouch(this)
        }
        return true
    }

    private fun track(x: Float) {
        val w = width - paddingLeft - paddingRight
        if (w <= 0) return
        val fraction = ((x - paddingLeft) / w).coerceIn(0f, 1f)
        update(Math.round(fraction * 2 * max) - max, true)
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        val start = paddingLeft.toFloat()
        val end = (width - paddingRight).toFloat()
        val centre = (start + end) / 2
        val thumb = centre + (end - start) / 2 * value / max
        paint.color = Color.LTGRAY
        canvas.drawLine(start, y, end, y, paint)
        paint.color = Color.WHITE
        canvas.drawLine(centre, y, thumb, y, paint)
        canvas.drawCircle(thumb, y, height / 4f, paint)
    }
}
