// Stand-in for Snap Kit login (com.snapchat.kit.sdk), not served by any registry here: answers a
// user-data query from the signed-in account, with only the fields the query asks for, on the
// main Looper; it fails when no one is signed in.
package com.snapchat.kit.sdk.login.api

import android.os.Handler
import android.os.Looper
import com.snapchat.kit.sdk.core.controller.LoginStateController
import com.snapchat.kit.sdk.login.api.models.BitmojiData
import com.snapchat.kit.sdk.login.api.models.MeData
import com.snapchat.kit.sdk.login.api.models.UserData
import com.snapchat.kit.sdk.login.api.models.UserDataResult

class SnapLoginApi internal constructor(private val controller: LoginStateController) {
    fun fetchUserData(query: UserDataQuery, callback: UserDataResultCallback) {
        Handler(Looper.getMainLooper()).post {
            val me = controller.signedIn
            if (me == null) {
                callback.onFailure(UserDataResultError("not signed in"))
                return@post
            }
            val bitmoji = query.bitmoji?.let { q ->
                BitmojiData(
                    me.bitmojiData?.avatarId.takeIf { q.avatarId },
                    me.bitmojiData?.twoDAvatarUrl.takeIf { q.twoDAvatarUrl },
                )
            }
            callback.onSuccess(
                UserDataResult(
                    UserData(
                        MeData(
                            me.displayName.takeIf { query.displayName },
                            me.externalId.takeIf { query.externalId },
                            me.idToken.takeIf { query.idToken },
                            bitmoji,
                        )
                    )
                )
            )
        }
    }
}

interface UserDataResultCallback {
    fun onSuccess(result: UserDataResult)
    fun onFailure(error: UserDataResultError)
}

class UserDataResultError(val message: String)
