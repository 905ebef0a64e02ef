package com.zalmerio.wejammin.mvvm.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The beat the server stored; Parcelable because it is handed back to the studio in an Intent.
 */
@Parcelize
data class AddBeatRes(
    val id: String? = null,
    val name: String? = null,
    val metadata: Metadata? = null,
    val duration: Int? = null,
    val coverUrl: String? = null,
    val url: String? = null,
    val bpm: Int? = null,
    val genre: String? = null,
    val key: String? = null,
    val userId: String? = null
) : Parcelable
