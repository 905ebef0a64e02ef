// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), not served by any registry here:
// what to play, and where the clip ends (C.TIME_END_OF_SOURCE plays to the end).
package com.google.android.exoplayer2

import android.net.Uri

class MediaItem private constructor(
    val uri: Uri?,
    val mimeType: String?,
    val clipEndPositionMs: Long,
    val clipRelativeToDefaultPosition: Boolean,
    val clipRelativeToLiveWindow: Boolean,
) {
    class Builder {
        private var uri: Uri? = null
        private var mimeType: String? = null
        private var clipEndPositionMs = C.TIME_END_OF_SOURCE
        private var relativeToDefaultPosition = false
        /**
         * This defaults to true in this stub, while ExoPlayer's MediaItem builder starts
         * clipRelativeToLiveWindow at false.
         */
        private var relativeToLiveWindow = true

        fun setUri(uri: String?) = setUri(uri?.let { Uri.parse(it) })
        fun setUri(uri: Uri?) = apply { this.uri = uri }
        fun setMimeType(mimeType: String?) = apply { this.mimeType = mimeType }
        fun setClipEndPositionMs(endPositionMs: Long) = apply { clipEndPositionMs = endPositionMs }
        fun setClipRelativeToDefaultPosition(relative: Boolean) = apply { relativeToDefaultPosition = relative }
        fun setClipRelativeToLiveWindow(relative: Boolean) = apply { relativeToLiveWindow = relative }
        fun build() = MediaItem(uri, mimeType, clipEndPositionMs, relativeToDefaultPosition, relativeToLiveWindow)
    }
}
