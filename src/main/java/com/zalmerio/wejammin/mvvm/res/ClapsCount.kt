package com.zalmerio.wejammin.mvvm.res

data class ClapsCount(
    val totalClaps: Int? = null
)
