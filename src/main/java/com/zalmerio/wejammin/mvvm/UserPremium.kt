package com.zalmerio.wejammin.mvvm

/**
 * Request body for updateUserPremium; the PATCH carries only premiumUser to users/{id}.
 */
data class UserPremium(
    var premiumUser: Boolean = false,
)
