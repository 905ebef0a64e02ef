/*
 * With more than one item, shows the state at lastItemPosition as the last-layer status, then
 * resets the seekbar length.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

internal suspend fun CreateJamActivity.postRecordingLayerCoroutine() {
    if (list.size > 1) {
        binding.lastLayerStatus = list[lastItemPosition].state
    }
    setSeekbarLength()
}
