/*
 * Waits 50 ms, then hands list to shareList; nothing happens while performDatalistner is null.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import kotlinx.coroutines.delay

internal suspend fun CreateJamActivity.onCreateDelayedShareCoroutine() {
    delay(50)
    performDatalistner?.shareList(list)
}
