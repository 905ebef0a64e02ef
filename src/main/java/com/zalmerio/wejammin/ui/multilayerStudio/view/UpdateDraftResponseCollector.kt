/*
 * Handles the result of updating an existing draft in the local database. Success sets result code
 * 24 with REFRESH_FOR_DRAFT true and finishes the activity, while the loading, empty and error
 * states do nothing.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Intent

import com.zalmerio.wejammin.network.local.room.RoomViewState

import kotlinx.coroutines.flow.FlowCollector

public class UpdateDraftResponseCollector<T>(private val activity: CreateJamActivity) :
    FlowCollector<RoomViewState<Int>> {
    override suspend fun emit(value: RoomViewState<Int>) {
        when (value) {
            RoomViewState.Empty -> {

            }
            is RoomViewState.Error -> {

            }
            RoomViewState.Loading -> {

            }
            is RoomViewState.Success -> {
                val returnIntent=Intent()
                returnIntent.putExtra("REFRESH_FOR_DRAFT", true)
                activity.setResult(24, returnIntent)
                activity.finish()
            }
            else -> {
            }
        }
    }
}
