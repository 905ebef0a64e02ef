/*
 * Runs a suspending database call on the IO dispatcher and returns its result as a success state,
 * or any thrown error as an error state.
 */
package com.zalmerio.wejammin.network.local.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface SafeRoomCall {
    suspend fun <T : Any> SafeRoomCall(roomCall: suspend () -> T): RoomViewState<T> {
        // works in background
        return withContext(Dispatchers.IO) {
            try {
                RoomViewState.Success(roomCall.invoke())
            } catch (e: Throwable) {
                RoomViewState.Error(e)
            }
        }
    }
}
