/*
 * Groups an access Token and a refresh Token, both required.
 */
package com.zalmerio.audioapp.mvvm

data class Tokens(
    var access: Token,
    var refresh: Token
)
