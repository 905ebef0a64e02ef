/*
 * Holds a single user id, empty by default, for marking all notifications read.
 */
package com.zalmerio.wejammin.mvvm.req

data class ReadAllNotification(
    var userId: String = ""
)
