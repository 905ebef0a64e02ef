package com.zalmerio.wejammin.ui.studio.main.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SendTokenBackendResultHandler(
    private val activity: BottomNavigationActivity,
    private val newFcmToken: String?
) : (String) -> Unit {
    // Resends the token after a successful regeneration, while fewer than two attempts were made
    override fun invoke(regen: String) {
        if (activity.count < 2 && regen == "success") {
            // The resend runs in the activity's lifecycleScope, so it is cancelled once the
            // activity is destroyed.
            activity.lifecycleScope.launch {
                SendTokenBackendCoroutine(activity, newFcmToken).invoke()
            }
        }
    }
}
