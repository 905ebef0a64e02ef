package com.zalmerio.wejammin.mvvm.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Metadata(
    var artist: String? = null
) : Parcelable
