/*
 * A single callback that hands one Boolean, isDark, to its implementer.
 */
package com.zalmerio.wejammin.ui.beats.listeners

interface onSetDarkTheme {
    fun darktheme(isDark: Boolean)
}
