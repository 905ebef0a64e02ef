package com.zalmerio.wejammin.utiils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.roundToInt

/**
 * SeekBar over a Float range min..max, moving in STEPS steps. Listeners are the platform's; they
 * read the Float value with getValue().
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    init {
        setMax(STEPS)
    }

    // The JVM names keep these apart from SeekBar's Int getMax()/getMin(), which stay the steps.
    @get:JvmName("getMaxF")
    @set:JvmName("setMaxF")
    var max = 100f

    @get:JvmName("getMinF")
    @set:JvmName("setMinF")
    var min = 0f

    /** Set max and min first: the bar goes to the step nearest the value, clamped to the range. */
    var value: Float
        @JvmName("getValueF") get() = getValue()
        @JvmName("setValueF") set(value) {
            progress = if (max > min) ((value - min) / (max - min) * STEPS).roundToInt().coerceIn(0, STEPS) else 0
        }

    /** E.g. step 250 of a -12..12 range gives -6. */
    fun getValue(): Float = min + progress * (max - min) / STEPS

    companion object {
        private const val STEPS = 1000
    }
}
