/*
 * Bundles the mutable state of one audio list entry into a data class, where every field except
 * btns has a default value.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.model

import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import java.util.ArrayList

/**
 * copy() is shallow, so a copy shares the same btns and samples lists with the original. totalMs,
 * layer and trackIndex default to -1.
 */
data class AudioListItem(
    var trackOffset: Long = 0L,
    var sourceEnd: Long = 0L,
    var path: String = "",
    var type: String = "",
    var backround: Int = 0,
    var btns: ArrayList<AudioFilterHeadItem>,
    var startProgress: Boolean = false,
    var videopath: String = "",
    var forground: Boolean = true,
    var state: String = "none",
    var totalMs: Long = -1,
    var layer: Int = -1,
    var samples: ArrayList<Int> = arrayListOf(),
    var trackIndex: Int = -1,
    var currentProgress: Float = 0f,
    var soloPlaying: Boolean = false
)
