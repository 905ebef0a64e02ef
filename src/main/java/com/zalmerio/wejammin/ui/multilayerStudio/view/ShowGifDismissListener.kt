/*
 * On dismissal, continues onboarding with showGifListOnboarding when enableGifs is true, otherwise
 * jumps to showRecordOnboarding; skipping the showcase triggers nothing.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import me.toptas.fancyshowcase.listener.DismissListener

class ShowGifDismissListener(var activity: CreateJamActivity) : DismissListener {
    override fun onDismiss(id: String?) {
        if (activity.enableGifs) {
            activity.showGifListOnboarding()
        } else {
            activity.showRecordOnboarding()
        }
    }

    override fun onSkipped(id: String?) {

    }

}
