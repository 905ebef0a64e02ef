/*
 * Collects the Int result of a Room delete and ignores Empty, Error and Loading. Only Success
 * acts, asking the activity's view model to refresh with isRefresh(true).
 */
package com.zalmerio.wejammin.ui.studio.main.view

import com.zalmerio.wejammin.network.local.room.RoomViewState

import kotlinx.coroutines.flow.FlowCollector

// After a successful delete the list is refreshed
class DeleteResponseCollector(private val activity: BottomNavigationActivity) :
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
                activity.viewmodels.isRefresh(true)
            }
        }
    }
}
