/*
 * With more than one item, shows list[i]'s state as the last-layer status; the seekbar length is
 * reset either way.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

internal suspend fun CreateJamActivity.postDraftSettingLayerCoroutine(i: Int) {
    if (list.size > 1) {
        binding.lastLayerStatus = list[i].state
    }
    setSeekbarLength()
}
