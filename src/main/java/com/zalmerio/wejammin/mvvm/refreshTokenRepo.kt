/*
 * Wraps refreshToken in a RefreshTokens body and sends it through refreshtoken, returning the
 * Tokens it gets back.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.audioapp.mvvm.Tokens

internal suspend fun refreshTokenRepo(refreshToken: String,repository: Repository): Tokens {
    val tokens = RefreshTokens()
    tokens.refreshToken = refreshToken
    return repository.api.refreshtoken(tokens)
}
