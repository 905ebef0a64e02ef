/*
 * Sealed result states: Success holds a value, Error a Throwable; Empty and Loading hold nothing.
 */
package com.zalmerio.wejammin.network.local.room

sealed class RoomViewState<out T> {
    data class Success<out T>(val value: T) : RoomViewState<T>()
    data class Error(val exception: Throwable) : RoomViewState<Nothing>()
    object Empty : RoomViewState<Nothing>()
    object Loading : RoomViewState<Nothing>()
}
