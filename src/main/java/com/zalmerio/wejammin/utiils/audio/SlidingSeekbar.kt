package com.zalmerio.wejammin.utiils.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources

/**
 * Bar with a thumb at a position given in percent (0 to 100) of its width, which the player moves
 * through setThumbPosition. While seekable the thumb can be dragged too; the listener may refuse
 * each step in onDragProgressBar.
 */
class SlidingSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface Listener {
        fun onProgressStart()
        fun onDragProgressBar(percentage: Float): Boolean
        fun onProgressEnd(percentage: Float)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var listener: Listener? = null
    private var seekable = true
    private var thumb: Drawable? = null
    private var position = 0f

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setIsSeekable(seekable: Boolean) {
        this.seekable = seekable
    }

    fun setSliderBarRes(res: Int) {
        thumb = AppCompatResources.getDrawable(context, res)
        invalidate()
    }

    /** Clamped to 0..100. */
    fun setThumbPosition(percentage: Float) {
        position = percentage.coerceIn(0f, 100f)
        invalidate()
    }

    fun getCurrentPosition(): Float = position

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = position / 100 * width
        val thumb = thumb
        if (thumb == null) {
            paint.strokeWidth = 2 * resources.displayMetrics.density
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        } else {
            val half = maxOf(thumb.intrinsicWidth, 1) / 2
            thumb.setBounds(x.toInt() - half, 0, x.toInt() + half, height)
            thumb.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!seekable || !isEnabled) return false
        val percentage = (event.x / width * 100).coerceIn(0f, 100f)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.onProgressStart()
            MotionEvent.ACTION_MOVE ->
                if (listener?.onDragProgressBar(percentage) != false) setThumbPosition(percentage)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onProgressEnd(position)
        }
        return true
    }
}
