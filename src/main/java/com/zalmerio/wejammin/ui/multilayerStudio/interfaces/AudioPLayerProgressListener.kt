/*
 * Callbacks for playback progress with a position, and for seeking and completed seeks.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

interface AudioPLayerProgressListener {
    fun onProgress(progress: Float,position: Int)
    fun onSeeking(pos: Long)
    fun onSeek(pos: Long)
}
