/*
 * Starts the player from seekbarPosition only when list holds more than one item.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

internal suspend fun CreateJamActivity.recordAudioStartPlayerCoroutine() {
    if (list.size > 1)
        startPlayer(seekbarPosition)
}
