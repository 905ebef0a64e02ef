package com.zalmerio.wejammin.mvvm.res

data class CommentsRes(
    val page: Int? = null,
    val limit: Int? = null,
    val totalPages: Int? = null,
    val totalResults: Int? = null,
    val results: List<Comments>? = null
)
