/*
 * Callback contract that receives a chosen category's title and color value.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces

interface OnCategorySelected {
    fun OnCategorySelected(title: String, color: Int)
}
