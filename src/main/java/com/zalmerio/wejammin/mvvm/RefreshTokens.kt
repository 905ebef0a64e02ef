/*
 * Wraps one mutable refresh token string, which stays empty until assigned.
 */
package com.zalmerio.wejammin.mvvm

class RefreshTokens {

    var refreshToken: String = ""

}
