package com.zalmerio.wejammin.mvvm.res

/**
 * Follow records matching a follower and a followed user; an empty results means no follow.
 */
data class CheckFollowUser(
    val page: Int? = null,
    val limit: Int? = null,
    val totalPages: Int? = null,
    val totalResults: Int? = null,
    val results: List<FollowUser?>? = null
)
