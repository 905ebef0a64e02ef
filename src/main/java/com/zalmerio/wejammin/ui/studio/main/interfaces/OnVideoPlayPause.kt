/*
 * Callback contract with two methods, signalling that video playback started or paused.
 */
package com.zalmerio.wejammin.ui.studio.main.interfaces

interface OnVideoPlayPause {
    fun onVidePlayed()
    fun onVidePaused()
}
