/*
 * Wraps fcmToken in an FcmToken body and sends it to updateFcmToken for id, returning the
 * UserInfo.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.audioapp.mvvm.UserInfo

internal suspend fun fcmTokenRepo(fcmToken: String,repository: Repository,id:String): UserInfo {
    val token = FcmToken()
    token.fcmToken = fcmToken
    return repository.api.updateFcmToken(id, token)

}
