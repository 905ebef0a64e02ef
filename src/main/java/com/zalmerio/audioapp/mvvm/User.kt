/*
 * Holds user account fields, all nullable; only interests lacks a default, so every caller must
 * pass it.
 */
package com.zalmerio.audioapp.mvvm

data class User(
    var premiumUser: Boolean? = false,
    var role: String? = "",
    var email: String? = "",
    var name: String? = "",
    var facebookId: String? = "",
    var jamId: String? = "",
    var id: String? = "",
    var isCodeUsed: Boolean? = false,
    var interests: Array<String>?
)
