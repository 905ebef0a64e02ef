/*
 * Mutable user record whose four text fields are non-null and default to empty.
 */
package com.zalmerio.audioapp.mvvm

data class UserModel(
    var name: String = "",
    var email: String = "",
    var jamid: String = "",
    var bio: String = ""
)
