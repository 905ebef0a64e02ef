/*
 * Holds one trim request's url, file and format and passes them to trimApiCall when run is called.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import java.io.File

internal class TrimApiCallRunner(
    private val activity: CreateJamActivity,
    private val url: String,
    private val files: File,
    private val format: String
) {

    suspend fun run() {
        activity.trimApiCall(url, files, format)
    }
}
