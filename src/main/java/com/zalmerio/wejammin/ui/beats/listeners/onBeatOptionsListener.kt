/*
 * Per-beat actions, keyed by list position or by the beat's ResultsItems;
 * BeatDetailsDialogFragment calls all five from its buttons.
 */
package com.zalmerio.wejammin.ui.beats.listeners

import com.zalmerio.wejammin.mvvm.res.ResultsItems

interface onBeatOptionsListener {
    fun editBeat(position: Int)
    fun deleteBeat(position: Int)
    fun downloadAndUse(jamDetails: ResultsItems?)
    fun shareBeat(position: Int)
    fun openBeatDetails(jamDetails: ResultsItems?)
}
