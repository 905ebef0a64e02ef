package com.zalmerio.wejammin.mvvm

/**
 * Result of a request as the UI sees it. T is covariant, so the Nothing-typed states fit any
 * Resource<T>. The UI's when blocks cover Success, Failure, Loading and Empty, so Error is a
 * Failure and Idle is Empty.
 */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    open class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: String?
    ) : Resource<Nothing>()
    class Error(val errorMessage: String?) : Failure(false, null, errorMessage)
    object Loading : Resource<Nothing>()
    object Empty : Resource<Nothing>()

    companion object {
        /** The state before any request. */
        val Idle: Resource<Nothing> get() = Empty
    }
}
