package com.zalmerio.wejammin.ui.popup.interfaces

import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem

interface OnCancelListener {
    /**
     * The user confirmed; item is the one the popup was opened for.
     */
    fun onCancelOK(item: AudioEffectItem)
}
