package com.zalmerio.wejammin.mvvm.res

/**
 * The jam's like total after the claps were added.
 */
data class ClapsRes(
    val likes: Int? = null
)
