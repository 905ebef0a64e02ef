/*
 * Request body for updateUserEmail, sent as a PATCH to users/{id}.
 */
package com.zalmerio.wejammin.mvvm

class Addemail {
    var email: String = ""
}
