package com.zalmerio.wejammin.mvvm.res

/**
 * Reply to a referral code: valid tells whether the code was accepted, msg says why.
 */
data class AddLayerRes(
    val valid: Boolean? = null,
    val msg: String? = null
)
