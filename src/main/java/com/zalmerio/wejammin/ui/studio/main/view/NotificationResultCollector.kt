/*
 * Collects the notifications request result and turns it into the badge state. A success compares
 * the server's total with the count saved in PrefManager, sets or clears the badge flag, tells the
 * activity to show it, and saves the new total. A 401 regenerates the token and fetches again,
 * tracked by the activity's notificationCount.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.res.Notifications
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.utiils.regenerate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

//Notification API result

class NotificationResultCollector(
    private val activity: BottomNavigationActivity,
    private val scope: CoroutineScope
) : FlowCollector<Resource<Notifications>> {
    override suspend fun emit(resource: Resource<Notifications>) {
        when (resource) {
            is Resource.Empty -> {
            }
            is Resource.Failure -> {
                when (resource.errorCode) {
                    401 -> {
                        activity.notificationCount = activity.notificationCount + 1
                        regenerate(activity, activity.viewmodels, activity) {

                            // Only the first 401 retries, because the count reaches 1 just before
                            // this check and later 401s push it past 1.
                            if (activity.notificationCount == 1 && it == "success") {
                                activity.getNotification()
                            }
                        }
                    }
                }
            }
            is Resource.Loading -> {

            }
            is Resource.Success -> {

                val result = resource.value
                if (result.totalResults != null) {
                    // For example, a saved 5 and a total of 7 set the badge, and a next total of 7
                    // is not greater, so the badge clears.
                    if (result.totalResults > PrefManager(activity).noOfNotification) {
                        PrefManager(activity).notificationBadge = true
                        activity.showNotificationBadge()
                    } else {
                        PrefManager(activity).notificationBadge = false
                        activity.showNotificationBadge()
                    }
                    PrefManager(activity).noOfNotification = result.totalResults
                }
            }
        }
    }

}
