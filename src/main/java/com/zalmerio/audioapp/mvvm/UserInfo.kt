/*
 * Mutable record of one user's profile; most text fields default to empty but may be null.
 */
package com.zalmerio.audioapp.mvvm

/**
 * Generated equals and hashCode compare interests by array reference, not by its contents.
 */
data class UserInfo(
    var premiumUser: Boolean,
    var role: String? = "",
    var bio: String?="",
    var country: String?="",
    var country_code: String?="",
    var phone: String?="",
    var name: String?="",
    var id: String?="",
    var fans: String?="",
    var following: String?="",
    var email: String?="",
    var jamId: String?="",
    var avatar: String?="",
    var message: String?="",
    var interests: Array<String>?,
    var totalLikes: Int = 0,
    var isCodeUsed: Boolean = false,
    var isFollowing:Boolean = false
)
