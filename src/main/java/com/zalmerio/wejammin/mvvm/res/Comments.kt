package com.zalmerio.wejammin.mvvm.res

/**
 * One comment; likes and isliked are vars so a row can reflect a like before the list reloads.
 */
data class Comments(
    val id: String? = null,
    val content: String? = null,
    val userId: String? = null,
    val userJamId: String? = null,
    val avatar: String? = null,
    val createdAt: String? = null,
    var likes: Int? = null,
    var isliked: Boolean? = null
)
