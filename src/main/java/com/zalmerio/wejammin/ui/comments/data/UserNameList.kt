package com.zalmerio.wejammin.ui.comments.data

data class UserNameList(
    val page: Int? = null,
    val limit: Int? = null,
    val totalPages: Int? = null,
    val totalResults: Int? = null,
    val results: List<ResultsItem>? = null
)
