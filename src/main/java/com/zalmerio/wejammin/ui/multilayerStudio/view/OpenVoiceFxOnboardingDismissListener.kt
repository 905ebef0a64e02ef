/*
 * Showcase dismiss listener in which both dismissal and skipping do nothing.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import me.toptas.fancyshowcase.listener.DismissListener

class OpenVoiceFxOnboardingDismissListener internal constructor() : DismissListener {
    override fun onDismiss(id: String) {}

    override fun onSkipped(id: String) {}
}
