/*
 * Starts or stops the metronome and updates its tempo in BPM.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

interface OnMetronomeUpdate {
    fun startMetronome()
    fun stopMetronome()
    fun updateBpm(bpm: Int)
}
