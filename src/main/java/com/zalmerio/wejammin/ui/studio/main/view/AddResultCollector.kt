package com.zalmerio.wejammin.ui.studio.main.view

import com.zalmerio.wejammin.network.local.room.RoomViewState

import kotlinx.coroutines.flow.FlowCollector

//to handle the room result where data is being added in the db

object AddResultCollector : FlowCollector<RoomViewState<Long>> {
    /**
     * Every state is ignored, so an insert neither refreshes the list nor starts an upload.
     */
    override suspend fun emit(state: RoomViewState<Long>) {
        when (state) {
            is RoomViewState.Empty -> {
            }
            is RoomViewState.Error -> {
            }
            RoomViewState.Loading -> {
            }
            is RoomViewState.Success -> {
            }
        }
    }
}
