/*
 * Builds a trim-and-download request for the chosen audio and start point, then hands it to
 * trimApiCall with a local beats file and its format.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import com.zalmerio.wejammin.utiils.Utils
import java.io.File
import java.net.URLEncoder

internal suspend fun CreateJamActivity.onTrimSelectedCoroutine(audioUrl: String, startTime: Long) {
    // Matching is by substring, so any URL with .wav anywhere is saved as .wav and all others as
    // .mp3.
    val isWav = audioUrl.contains(".wav")
    val format = when {
        isWav -> ".wav"
        else -> ".mp3"
    }
    // startTime is in milliseconds, so 90500 becomes start=90 with the remainder dropped.
    val file = File(Utils().getBeatsFilePath(jamLocalId, this@onTrimSelectedCoroutine, format))
    // start offset is sent in seconds
    val apiUrl = "https://api.beatservice.example/v1/beat/trimanddownload?url=${URLEncoder.encode(audioUrl, "UTF-8")}&start=${startTime.div(
        1000
    )}"
    trimApiCall(apiUrl, file, format)
}
