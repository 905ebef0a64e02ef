package com.zalmerio.wejammin.utiils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Slider whose value runs either way from a start point. The time-shift sheet implements its
 * listener but shows a BiDirectionalSeekBar, so only the listener contract is needed here.
 */
class StartPointSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnSeekBarChangeListener {
        /** While the finger moves. */
        fun onValueUpdateWhileSeek(seekBar: StartPointSeekBar?, value: Double)

        /** Once, when the finger lifts. */
        fun onOnSeekBarValueChange(seekBar: StartPointSeekBar?, value: Double)
    }
}
