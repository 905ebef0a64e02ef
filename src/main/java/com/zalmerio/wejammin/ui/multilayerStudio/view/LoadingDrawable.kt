package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Grey placeholder shown in a grid cell while its GIF loads: the whole cell for Rect, the largest
 * centred circle for Circle.
 */
class LoadingDrawable(private val shape: Shape) : Drawable() {

    enum class Shape { Rect, Circle }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    override fun draw(canvas: Canvas) {
        val b = bounds
        when (shape) {
            Shape.Rect -> canvas.drawRect(b, paint)
            Shape.Circle -> canvas.drawCircle(
                b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) / 2f, paint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int =
        if (shape == Shape.Rect && paint.alpha == 255) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT
}
