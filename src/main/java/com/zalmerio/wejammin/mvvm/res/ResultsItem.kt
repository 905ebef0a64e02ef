package com.zalmerio.wejammin.mvvm.res

/**
 * A referral entry; code is the invite code the user shares.
 */
data class ResultsItem(
    val code: String? = null
)
