/*
 * Preset row with title, Int icon, and arrow and selected flags defaulting false.
 */
package com.zalmerio.audioapp.mvvm

data class PresetTitleList(
    var title: String = "",
    var icon: Int,
    var arrow: Boolean = false,
    var selected: Boolean = false
)
