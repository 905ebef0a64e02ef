// Stand-in for Snap Kit login (com.snapchat.kit.sdk), not served by any registry here: holds the
// signed-in account and tells the listeners how each sign-in ends.
package com.snapchat.kit.sdk.core.controller

import com.snapchat.kit.sdk.login.api.models.MeData

class LoginStateController internal constructor() {
    interface OnLoginStateChangedListener {
        fun onLoginSucceeded()
        fun onLoginFailed()
        fun onLogout()
    }

    private val listeners = ArrayList<OnLoginStateChangedListener>()
    internal var signedIn: MeData? = null
        private set

    fun addOnLoginStateChangedListener(listener: OnLoginStateChangedListener?) {
        if (listener != null) listeners.add(listener)
    }

    fun removeOnLoginStateChangedListener(listener: OnLoginStateChangedListener?) {
        listeners.remove(listener)
    }

    internal fun grant(account: MeData?) {
        signedIn = account
        listeners.toList().forEach { if (account != null) it.onLoginSucceeded() else it.onLoginFailed() }
    }
}
