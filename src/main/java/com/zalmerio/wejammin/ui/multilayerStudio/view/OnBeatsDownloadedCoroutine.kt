/*
 * Passes the downloaded beats file path straight to addBeats.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

internal suspend fun CreateJamActivity.onBeatsDownloadedCoroutine(beatsFilePath: String) {
    addBeats(beatsFilePath)
}
