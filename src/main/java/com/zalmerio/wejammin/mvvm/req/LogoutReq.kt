/*
 * Logout request body that carries only the refresh token, set through setRefreshToken.
 */
package com.zalmerio.wejammin.mvvm.req

class LogoutReq {
    private var refreshToken: String? = null

    fun setRefreshToken(refreshToken: String?) {
        this.refreshToken = refreshToken
    }

}
