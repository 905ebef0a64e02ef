package com.zalmerio.wejammin.ui.studio.seekvideoplayer

@JvmInline
value class Duration(val millis: Long) {
    /**
     * For example, 1500 millis gives 1.5; Float division keeps the fractional part.
     */
    val seconds: Float
        get() = millis.toFloat() / 1000
}
