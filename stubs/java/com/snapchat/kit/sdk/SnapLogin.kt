// Stand-in for Snap Kit login (com.snapchat.kit.sdk), not served by any registry here. Sign-in is
// a service: the Snapchat account is what the run supplies through `SnapLogin.account` (e.g. a
// test sets it). startTokenGrant succeeds when an account is supplied and fails otherwise; the
// outcome reaches the login-state listeners on the main Looper, as the real grant returns later.
package com.snapchat.kit.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.snapchat.kit.sdk.core.controller.LoginStateController
import com.snapchat.kit.sdk.login.api.SnapLoginApi
import com.snapchat.kit.sdk.login.api.models.MeData

object SnapLogin {
    /** The Snapchat account the next token grant signs in with; null makes the grant fail. */
    @JvmStatic
    var account: MeData? = null

    private val controller = LoginStateController()
    private val api = SnapLoginApi(controller)
    private val tokenManager = AuthTokenManager(controller)

    @JvmStatic
    fun getAuthTokenManager(context: Context) = tokenManager

    @JvmStatic
    fun getLoginStateController(context: Context) = controller

    @JvmStatic
    fun getApi(context: Context) = api

    class AuthTokenManager internal constructor(private val controller: LoginStateController) {
        fun startTokenGrant() {
            Handler(Looper.getMainLooper()).post { controller.grant(account) }
        }
    }
}
