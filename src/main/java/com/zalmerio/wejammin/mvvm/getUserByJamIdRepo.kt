/*
 * Looks up the UserByIdResponse for jamId, passing exact as a second argument to getUserById only
 * when it is non-empty.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.wejammin.mvvm.res.UserByIdResponse

internal suspend fun getUserByJamIdRepo(exact:String,repository: Repository,jamId: String): UserByIdResponse {
    return if (exact.isEmpty()) {
        repository.api.getUserById(jamId)
    } else {
        repository.api.getUserById(jamId,exact)
    }
}
