package com.zalmerio.wejammin.ui.watch.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user who published a jam.
 */
@Parcelize
data class Jammer(
    val userName: String? = null,
    val avatar: String? = null
) : Parcelable
