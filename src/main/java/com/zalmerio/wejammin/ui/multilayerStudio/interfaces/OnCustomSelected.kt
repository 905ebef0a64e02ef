/*
 * Tells the listener which position chose the custom entry or a plain filter.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

interface OnCustomSelected {
    fun customSelected(position: Int)
    fun onFilterSelected(position: Int)
}
