package com.zalmerio.wejammin.ui.multilayerStudio.chronometer

import android.content.Context
import android.util.AttributeSet
import android.widget.Chronometer

/**
 * Recording timer of the studio screen; the platform chronometer does the counting.
 */
class PausableChronometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chronometer(context, attrs)
