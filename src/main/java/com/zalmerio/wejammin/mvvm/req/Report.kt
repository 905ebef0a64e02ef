/*
 * Holds a jam id, report description and user id, all defaulting to null.
 */
package com.zalmerio.wejammin.mvvm.req

data class Report(
    var jamId: String? = null,
    var description: String? = null,
    var userId: String? = null
)
