package com.zalmerio.wejammin.mvvm.res

/**
 * A fan or followed user. followId is the signed-in user's follow record for this user, null
 * when not following.
 */
data class ResultsItemUpdated(
    val userId: String? = null,
    val jamId: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    var followId: String? = null
)
