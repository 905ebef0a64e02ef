/*
 * Holds one read flag, false by default, for updating a notification.
 */
package com.zalmerio.wejammin.mvvm.req

data class ReadNotification(
    var read: Boolean = false
)
