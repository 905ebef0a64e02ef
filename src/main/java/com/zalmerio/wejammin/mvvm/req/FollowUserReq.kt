/*
 * Names the follower and the followed user, with Gson keys matching the property names.
 */
package com.zalmerio.wejammin.mvvm.req

import com.google.gson.annotations.SerializedName

data class FollowUserReq(
    @SerializedName("followerId")
    var followerId: String? = null,
    @SerializedName("followedId")
    var followedId: String? = null
)
