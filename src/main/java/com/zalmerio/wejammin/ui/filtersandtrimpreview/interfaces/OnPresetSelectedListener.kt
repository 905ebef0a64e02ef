/*
 * Callback contract that reports a clicked AudioEffectItem with its list position and track index.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces

import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem

interface OnPresetSelectedListener {
    fun onBtnClicked(btn: AudioEffectItem, position: Int, trackIndex: Int)
}
