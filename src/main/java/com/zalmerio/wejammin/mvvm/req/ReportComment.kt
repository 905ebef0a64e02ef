/*
 * Holds a comment id, report description and user id, all defaulting to null.
 */
package com.zalmerio.wejammin.mvvm.req

data class ReportComment(
    var commentId: String? = null,
    var description: String? = null,
    var userId: String? = null
)
