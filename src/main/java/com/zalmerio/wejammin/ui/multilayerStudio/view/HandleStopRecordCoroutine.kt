/*
 * Handles a stopped recording by calling postRecording and returning whatever it returns.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

internal suspend fun CreateJamActivity.handleStopRecordCoroutine() = postRecording()
