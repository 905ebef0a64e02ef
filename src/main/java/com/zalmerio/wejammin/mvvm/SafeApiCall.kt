package com.zalmerio.wejammin.mvvm

import retrofit2.HttpException
import java.io.IOException

interface SafeApiCall {
    /**
     * An HTTP error reply becomes Failure with its status code and body text; a connection
     * failure becomes a network Failure. Any other exception reaches the caller.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        return try {
            Resource.Success(apiCall.invoke())
        } catch (e: HttpException) {
            Resource.Failure(false, e.code(), e.response()?.errorBody()?.string())
        } catch (e: IOException) {
            Resource.Failure(true, null, null)
        }
    }
}
