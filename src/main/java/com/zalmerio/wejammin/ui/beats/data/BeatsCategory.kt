/*
 * A genre label paired with a mutable selection flag, which getGenres sets false.
 */
package com.zalmerio.wejammin.ui.beats.data

data class BeatsCategory(val category: String="",
var isSelected : Boolean=false
)
