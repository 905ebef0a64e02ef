/*
 * Handles the result of the upload request that the activity's callUploadJamAPi starts. A success
 * stores the returned URL on the activity and moves on to callSendData. A 401 regenerates the
 * token and retries once. A network error waits for the connection to come back before retrying.
 * All of this state lives on the activity: the retryUpload counter, the job watching the network,
 * and the url.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import androidx.lifecycle.lifecycleScope

import com.zalmerio.audioapp.mvvm.UploadAvatar
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.checkConnection.isNetworkConnectedFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Result of the jam upload: retries after token regeneration or once the network is back

class AvatarUploadCallback(
    private val activity: BottomNavigationActivity,
    private val scope: CoroutineScope
) : (Resource<UploadAvatar>) -> Unit {
    override fun invoke(response: Resource<UploadAvatar>) {
        when (response) {
            is Resource.Empty -> {
            }
            is Resource.Failure -> {
                when (response.errorCode) {
                    401 -> {
                        // The counter goes up before regeneration, so the first 401 makes it 1 and
                        // retries, and a second makes it 2 and stops.
                        activity.retryUpload = activity.retryUpload + 1
                        regenerate(activity, activity.viewmodels, activity) {

                            if (activity.retryUpload < 2 && it == "success") {
                                activity.callUploadJamAPi()
                            }
                        }

                    }

                }
                if (response.isNetworkError) {


                    // Cancelling the earlier watcher keeps only one network collector alive.
                    activity.job?.cancel()
                    activity.job = activity.lifecycleScope.launch {
                        // Every true emission retries the upload, and every false one shows a
                        // toast.
                        isNetworkConnectedFlow(activity).collect { isConnected ->
                            if (isConnected) {
                                activity.callUploadJamAPi()
                            } else if (!isConnected) {
                                errorToast(
                                    activity,
                                    activity.resources.getString(R.string.network_connection_error)
                                )
                            }
                        }

                    }
                }
            }
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // A success also stops any network watcher, so later reconnects start no further
                // uploads.
                if (activity.job != null) {
                    activity.job?.cancel()
                }
                activity.url = response.value.url.toString()

                activity.callSendData()
            }
        }
    }

}
