/*
 * Request body for forgotPassword, holding only the email address.
 */
package com.zalmerio.wejammin.mvvm

data class ForgotPassword(
    var email: String = "",
)
