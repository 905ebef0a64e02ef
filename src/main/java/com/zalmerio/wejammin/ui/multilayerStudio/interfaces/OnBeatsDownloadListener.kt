/*
 * Requests a beat download by URL, reports the downloaded file path, and shows the walkthrough or
 * closes the sheet.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

import com.zalmerio.wejammin.mvvm.res.ResultsItems

interface OnBeatsDownloadListener {
    fun onBeatsDownloadReq(url: String, resultsItem: ResultsItems?)
    fun onBeatsDownloaded(beatsFilePath: String)
    fun showWalkthrough()
    fun closeSheet()
}
