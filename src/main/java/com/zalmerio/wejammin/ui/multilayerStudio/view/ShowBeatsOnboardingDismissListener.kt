/*
 * After a dismissal, calls showVideoOnboarding only when isBeatClicked is false; skipping triggers
 * nothing.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import me.toptas.fancyshowcase.listener.DismissListener

class ShowBeatsOnboardingDismissListener(var activity: CreateJamActivity) : DismissListener {
    override fun onDismiss(id: String?) {
        if (!activity.isBeatClicked) {
            activity.showVideoOnboarding()
        }
    }

    override fun onSkipped(id: String?) {

    }

}
