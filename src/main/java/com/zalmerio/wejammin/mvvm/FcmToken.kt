/*
 * Request body for updateFcmToken, sent as a PATCH to users/{id}.
 */
package com.zalmerio.wejammin.mvvm

class FcmToken {
    var fcmToken: String = ""
}
