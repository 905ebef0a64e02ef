package com.zalmerio.wejammin.mvvm

/**
 * Request body for updateUserNumber; the PATCH carries only phone to users/{id}.
 */
class UserNumber {
    var phone: String = ""
}
