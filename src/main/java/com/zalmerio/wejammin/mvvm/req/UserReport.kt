/*
 * Holds a user id, description and reported user id, all defaulting to null.
 */
package com.zalmerio.wejammin.mvvm.req

data class UserReport(
    var userId: String? = null,
    var description: String? = null,
    var reportUserId: String? = null
)
