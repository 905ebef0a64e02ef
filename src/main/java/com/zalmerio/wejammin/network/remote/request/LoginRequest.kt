/*
 * Login request body that Gson serializes with one verificationToken field.
 */
package com.zalmerio.wejammin.network.remote.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("verificationToken")
    var verificationToken: String? = null
)
