/*
 * Callbacks from a beat list for taps, playback state, download-and-use and moreClicked;
 * BeatsDialogFragment implements all four but acts only on onDownloadAndUse.
 */
package com.zalmerio.wejammin.ui.beats.listeners

import com.zalmerio.wejammin.mvvm.res.ResultsItems

interface onBeatPlayListener {
    fun onBeatClicked(list: ResultsItems?)
    fun onBeatsPlaying(playing : Boolean, url: String?, position: Int)
    fun onDownloadAndUse(url: String?, downloading: Boolean?, resultsItems: ResultsItems?)
    fun moreClicked(list: ResultsItems?, position: Int)
}
