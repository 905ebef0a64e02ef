package com.zalmerio.wejammin.mvvm.res

/**
 * A user who liked a comment.
 */
data class Results(
    val id: String? = null,
    val jamId: String? = null,
    val name: String? = null,
    val avatar: String? = null
)
