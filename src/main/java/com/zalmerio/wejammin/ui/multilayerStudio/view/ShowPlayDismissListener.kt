/*
 * On dismissal, always advances onboarding to showBeatsOnboarding; skipping leaves the sequence
 * where it stopped.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import me.toptas.fancyshowcase.listener.DismissListener

class ShowPlayDismissListener(var activity: CreateJamActivity) : DismissListener {
    override fun onDismiss(id: String?) {
        activity.showBeatsOnboarding()
    }

    override fun onSkipped(id: String?) {

    }

}
