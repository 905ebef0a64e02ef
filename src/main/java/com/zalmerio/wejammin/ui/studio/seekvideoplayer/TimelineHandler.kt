package com.zalmerio.wejammin.ui.studio.seekvideoplayer

/**
 * Set on SeekVideoPlayerFragment by its host; init is called on every resume to set the timeline
 * up again.
 */
fun interface TimelineHandler {
    fun init()
}
