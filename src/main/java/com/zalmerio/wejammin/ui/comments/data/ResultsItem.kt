package com.zalmerio.wejammin.ui.comments.data

/**
 * A user offered for an @mention.
 */
data class ResultsItem(
    val id: String? = null,
    val jamId: String? = null,
    val name: String? = null,
    val avatar: String? = null
)
