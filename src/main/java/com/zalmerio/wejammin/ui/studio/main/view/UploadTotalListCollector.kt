/*
 * Takes the pending upload rows read from Room and starts uploading the first one. It records that
 * row's id, parses the row's JSON jam data into a PublishJam at the front of the activity's list,
 * and calls callUploadJamAPi.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import com.google.gson.Gson
import com.zalmerio.wejammin.mvvm.req.PublishJam
import com.zalmerio.wejammin.network.local.room.RoomViewState
import com.zalmerio.wejammin.network.local.room.upload.UploadData

import kotlinx.coroutines.flow.FlowCollector

//Take the data which is ready to upload from db and change it into PublishJam model


class UploadTotalListCollector(
    private val activity: BottomNavigationActivity
) :
    FlowCollector<RoomViewState<List<UploadData>>> {
    override suspend fun emit(state: RoomViewState<List<UploadData>>) {
        when (state) {
            is RoomViewState.Empty -> {
            }
            is RoomViewState.Error -> {
            }
            RoomViewState.Loading -> {
            }
            is RoomViewState.Success -> {
                // An empty result leaves all activity state untouched.
                if (state.value.isNotEmpty()) {
                    activity.keyToUpload = state.value.get(0).id
                    activity.uploadPosition = state.value.get(0).id
                    activity.list.add(0, (Gson().fromJson<PublishJam>(state.value.get(0).jamData, PublishJam::class.java)))
                    // Without a video path, the key and list entry are still set, but no upload
                    // starts.
                    if (state.value.get(0).videoPath != null) {
                        activity.videoFinalPath = state.value.get(0).videoPath!!
                        activity.callUploadJamAPi()
                    }
                }
            }
        }
    }
}
