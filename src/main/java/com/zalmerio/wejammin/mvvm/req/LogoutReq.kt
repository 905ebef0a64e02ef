package com.zalmerio.wejammin.mvvm.req

/**
 * Holds only the refresh token, which stays null until assigned.
 */
class LogoutReq {
    var refreshToken: String? = null

}
