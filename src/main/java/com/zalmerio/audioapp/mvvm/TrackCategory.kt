/*
 * Category with title, emoji, Int icon and color, and a selection flag; icon, isSelected and color
 * have no defaults.
 */
package com.zalmerio.audioapp.mvvm

data class TrackCategory(
    var title: String = "",
    var emoji: String = "",
    var icon: Int,
    var isSelected: Boolean,
    var color: Int
)
