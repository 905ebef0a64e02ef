package com.zalmerio.wejammin.mvvm.res

/**
 * A follow record; its id is what unfollow deletes.
 */
data class FollowUser(
    val id: String? = null
)
