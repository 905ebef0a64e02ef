package com.zalmerio.wejammin.mvvm

/**
 * Request body for signupWithEmail (auth/login/email).
 */
class SignupWithEmail {
    var email: String = ""
    var password: String = ""
}
