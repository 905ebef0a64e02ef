/*
 * Names a blocked user and the blocker; both default to empty strings, not null.
 */
package com.zalmerio.wejammin.mvvm.req

data class BlockReq(
    var blockedUserId: String? = "",
    var blockedBy: String? = ""
)
