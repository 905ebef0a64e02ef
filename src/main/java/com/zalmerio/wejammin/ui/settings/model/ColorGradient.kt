/*
 * Mutable holder for a gradient's two color strings and two drawable references.
 */
package com.zalmerio.wejammin.ui.settings.model

data class ColorGradient(
    var startColor:String="",
    var endColor:String="",
    var drawable: Int = -1,
    var thumbDrawable: Int = -1
)
