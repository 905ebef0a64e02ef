/*
 * On dismissal, always moves onboarding on to showRecordOnboarding; a skipped showcase triggers no
 * next step.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import me.toptas.fancyshowcase.listener.DismissListener

class ShowGifListDismissListener(var activity: CreateJamActivity) : DismissListener {
    override fun onDismiss(id: String?) {
        activity.showRecordOnboarding()
    }

    override fun onSkipped(id: String?) {

    }

}
