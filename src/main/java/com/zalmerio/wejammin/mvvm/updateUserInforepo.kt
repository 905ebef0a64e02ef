/*
 * Sends only the avatar string, wrapped in an Avatar body, to updateUseravatar for id and returns
 * the UserInfo.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.audioapp.mvvm.UserInfo

internal suspend fun updateUserInforepo(avatar: String,repository: Repository,id:String): UserInfo {
    val body = Avatar()
    body.avatar = avatar
    return repository.api.updateUseravatar(id, body)

}
