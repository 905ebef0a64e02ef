/*
 * Collects the result of the activity's callSendData request. On success it tells the view model
 * that uploading has finished, passing the final video path and the first queued jam's visibility.
 * It then deletes the upload row keyed by keyToUpload. A 401 regenerates the token and retries
 * once through retrySendData.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import androidx.lifecycle.lifecycleScope

import com.zalmerio.audioapp.mvvm.UserInfo
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.utiils.regenerate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SendDataCollector(private val activity: BottomNavigationActivity, private val scope: CoroutineScope) :
    FlowCollector<Resource<UserInfo>> {
    override suspend fun emit(user: Resource<UserInfo>) {
        when (user) {
            is Resource.Success -> {
                // An empty list skips the view model update, but the row is still deleted.
                if (activity.list.size > 0) {
                    activity.viewmodels.isUploading(
                        false,
                        activity.videoFinalPath,
                        activity.list.get(0).visibility!!
                    )

                }
                activity.roomViewmodels.deleteUploadData(activity.keyToUpload)
            }
            is Resource.Loading -> {

            }
            is Resource.Failure -> {
                when (user.errorCode) {
                    401 -> {
                        activity.retrySendData = activity.retrySendData + 1
                        regenerate(activity, activity.viewmodels, activity) {
                            // retrySendData is raised before this check, so only the first 401
                            // leads to a retry.
                            if (activity.retrySendData < 2 && it == "success") {
                                activity.lifecycleScope.launch { activity.callSendData() }
                            }
                        }
                    }
                }
            }
            Resource.Empty -> {
            }
        }
    }


}
