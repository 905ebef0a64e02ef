/*
 * Holds a nullable otp that defaults to an empty string, so it is null only when null is passed.
 */
package com.zalmerio.audioapp.mvvm

data class ForgotpasswordResponse(
    var otp: String? ="")
