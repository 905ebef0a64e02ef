package com.zalmerio.wejammin.utiils.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field drawn inside a rounded border. Screens recolour the border on focus and on errors
 * through setBorderColor.
 */
class CustomTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val density = resources.displayMetrics.density
    private val border = GradientDrawable().apply {
        cornerRadius = 8 * density
        setColor(Color.TRANSPARENT)
    }

    init {
        setBorderColor(Color.GRAY)
        background = border
    }

    fun setBorderColor(color: Int) {
        border.setStroke(maxOf(1, density.toInt()), color)
        invalidate()
    }
}
