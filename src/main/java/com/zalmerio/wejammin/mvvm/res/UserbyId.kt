/*
 * Describes one user record as Gson parses it, with each field bound by @SerializedName to the
 * JSON key of the same name.
 */
package com.zalmerio.wejammin.mvvm.res

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null instead of failing the parse.
 */
data class UserbyId(
    @SerializedName("googleId")
    val googleId: String? = null,
    @SerializedName("premiumUser")
    val premiumUser: Boolean? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("isCodeUsed")
    val isCodeUsed: Boolean? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("jamId")
    val jamId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("interests")
    val interests: List<Any?>? = null,
    @SerializedName("fcmToken")
    val fcmToken: String? = null,
    @SerializedName("email")
    val email: String? = null
)
