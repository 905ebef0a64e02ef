/*
 * Wraps a list of AudioEffectItem values in results; it has no default, so every caller must
 * supply the list.
 */
package com.zalmerio.audioapp.mvvm

import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem

data class CreatePreset(
    var results: List<AudioEffectItem>
)
