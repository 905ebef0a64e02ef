package com.zalmerio.wejammin.utiils.otpview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code field drawn as COUNT boxes with one character in each. It takes at most COUNT characters;
 * the box for the next character is outlined more strongly.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val box = RectF()

    init {
        filters = arrayOf(InputFilter.LengthFilter(COUNT))
        isCursorVisible = false
        background = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val boxSize = (48 * density).toInt()
        setMeasuredDimension(
            resolveSize(COUNT * boxSize + (COUNT - 1) * (GAP * density).toInt(), widthMeasureSpec),
            resolveSize(boxSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val gap = GAP * density
        val size = minOf(height.toFloat(), (width - gap * (COUNT - 1)) / COUNT)
        val top = (height - size) / 2
        val code = text?.toString() ?: ""
        val textPaint = TextPaint(paint).apply {
            color = currentTextColor
            textAlign = Paint.Align.CENTER
        }
        for (i in 0 until COUNT) {
            val left = i * (size + gap)
            box.set(left, top, left + size, top + size)
            boxPaint.color = currentTextColor
            boxPaint.alpha = if (i == code.length) 255 else 100
            boxPaint.strokeWidth = (if (i == code.length) 2 else 1) * density
            canvas.drawRoundRect(box, 6 * density, 6 * density, boxPaint)
            if (i < code.length) {
                val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(code[i].toString(), box.centerX(), baseline, textPaint)
            }
        }
    }

    companion object {
        private const val COUNT = 6
        private const val GAP = 8
    }
}
