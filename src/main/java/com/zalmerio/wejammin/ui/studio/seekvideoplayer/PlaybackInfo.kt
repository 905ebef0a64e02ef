package com.zalmerio.wejammin.ui.studio.seekvideoplayer

/**
 * Pairs a playback position with an integer window index, compared by value.
 */
data class PlaybackInfo(val position: Long, val window: Int)
