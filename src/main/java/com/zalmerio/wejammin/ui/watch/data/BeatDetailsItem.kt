package com.zalmerio.wejammin.ui.watch.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The beat a jam was made on; beatUserId is the beat's owner.
 */
@Parcelize
data class BeatDetailsItem(
    val id: String? = null,
    val name: String? = null,
    val username: String? = null,
    val coverImage: String? = null,
    val beatUserId: String? = null
) : Parcelable
