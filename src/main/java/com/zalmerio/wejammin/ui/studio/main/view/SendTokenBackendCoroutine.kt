/*
 * Wraps a suspend call passing the possibly null FCM token to the activity's sendTokenBackend.
 */
package com.zalmerio.wejammin.ui.studio.main.view

class SendTokenBackendCoroutine(
    private val activity: BottomNavigationActivity,
    private val newFcmToken: String?
) {
    suspend operator fun invoke() {
        activity.sendTokenBackend(newFcmToken)
    }
}
