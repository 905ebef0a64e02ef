/*
 * Both callbacks are empty, so dismissing or skipping starts no further onboarding.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import me.toptas.fancyshowcase.listener.DismissListener

class ShowSaveDismissListener : DismissListener {
    override fun onDismiss(id: String?) {

    }

    override fun onSkipped(id: String?) {

    }

}
