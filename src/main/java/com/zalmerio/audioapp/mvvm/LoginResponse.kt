/*
 * Pairs a user with its access and refresh Tokens; both are required.
 */
package com.zalmerio.audioapp.mvvm

data class LoginResponse(
    var user: User,
    var tokens: Tokens
)
