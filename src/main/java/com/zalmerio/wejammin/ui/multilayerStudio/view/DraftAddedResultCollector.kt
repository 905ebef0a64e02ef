/*
 * Handles the result of inserting a draft into the local database. On success it stores the new
 * row id as the activity's draftId, sets result code 24 with REFRESH_FOR_DRAFT true, and finishes
 * the activity. All other states are ignored.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Intent

import com.zalmerio.wejammin.network.local.room.RoomViewState

import kotlinx.coroutines.flow.FlowCollector

public class DraftAddedResultCollector<T>(private val activity: CreateJamActivity) :
    FlowCollector<RoomViewState<Long>> {
    override suspend fun emit(value: RoomViewState<Long>) {
        when (value) {
            RoomViewState.Empty -> {

            }
            is RoomViewState.Error -> {

            }
            RoomViewState.Loading -> {

            }
            is RoomViewState.Success -> {
                activity.draftId=value.value.toInt()
                val returnIntent = Intent()
                returnIntent.putExtra("REFRESH_FOR_DRAFT", true)
                activity.setResult(24, returnIntent)
                activity.finish()
            }
            else -> {
            }
        }
    }
}
