/*
 * Holds the mutable state of one multilayer studio list entry: media paths, timing values, filter
 * buttons with their selection, and playback flags.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.model

import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem

/**
 * Every property has a default, so an empty item can be built and filled in later; since all are
 * vars, equals and hashCode follow current values, so changing an item stored as a hash key breaks
 * lookups.
 */
data class VideoListItem(
    var jamLocalId: String = "",
    var trackOffset: Long = 0,
    var sourceEnd: Long = 0,
    var path: String = "",
    var type: String = "",
    var backround: Int = 0,
    var selectedFilterIndex: Int = -1,
    var btns: ArrayList<AudioFilterHeadItem>? = null,
    var startProgress: Boolean = false,
    var videopath: String = "",
    var gifpath: String = "",
    var forground : Boolean = true,
    var state: String = "none",
    var totalMs: Long = -1,
    var layer: Int = -1,
    var trackIndex: Int = -1,
    var currentProgress: Float = 0f,
    var soloPlaying: Boolean = false
)
