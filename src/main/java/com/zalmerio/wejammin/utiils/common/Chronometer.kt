package com.zalmerio.wejammin.utiils.common

import android.content.Context
import android.util.AttributeSet

/**
 * Elapsed-time label of the seek video player; the platform chronometer does the counting.
 */
class Chronometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.widget.Chronometer(context, attrs)
