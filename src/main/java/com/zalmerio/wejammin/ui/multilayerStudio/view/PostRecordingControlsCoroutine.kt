/*
 * After recording, hides stop-record, stops the player, shows add and delete, zeroes progress and
 * reopens the player.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View

internal suspend fun CreateJamActivity.postRecordingControlsCoroutine() {
    binding.stopRecord.visibility = View.GONE
    stopPlayer()
    showAddAndDelete()
    setProgressToZero()
    openPlayer()
}
