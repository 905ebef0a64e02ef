/*
 * A single no-argument callback; BeatsDialogFragment implements it and relays each call to its
 * host.
 */
package com.zalmerio.wejammin.ui.beats.listeners

interface OnBeatAddListener {
    fun onBeatsAdd()
}
