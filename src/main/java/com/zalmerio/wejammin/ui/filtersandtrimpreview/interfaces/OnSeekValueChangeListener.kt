/*
 * Callback contract that reports a seek change on an AudioEffectItem, with its track index and
 * position.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces

import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem

interface OnSeekValueChangeListener {
    fun onSeekChange(bar: AudioEffectItem, trackIndex: Int, position: Int)
}
