/*
 * Resets controls after draft settings: hides stop-record, refreshes the record button, and stops
 * the player, then reopens it with progress at zero.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View

internal suspend fun CreateJamActivity.postDraftSettingControlsCoroutine() {
    binding.stopRecord.visibility = View.GONE
    recordbutton()
    stopPlayer()
    showAddAndDelete()
    setProgressToZero()
    openPlayer()
}
