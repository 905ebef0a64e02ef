/*
 * Collects the Int result of a Room delete and ignores Empty, Error and Loading. Only Success
 * acts, calling the activity's checkUploadData.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import com.zalmerio.wejammin.network.local.room.RoomViewState

import kotlinx.coroutines.flow.FlowCollector

//On deleting the data then call the api

class DeleteResultCollector(private val activity: BottomNavigationActivity) :
    FlowCollector<RoomViewState<Int>> {
    override suspend fun emit(state: RoomViewState<Int>) {
        when (state) {
            is RoomViewState.Empty -> {
            }
            is RoomViewState.Error -> {
            }
            RoomViewState.Loading -> {
            }
            is RoomViewState.Success -> {
                // This runs once per Success emission, so each successful delete triggers one
                // check.
                activity.checkUploadData()
            }
        }
    }
}
