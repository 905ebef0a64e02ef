package com.zalmerio.wejammin.ui.watch.data

import android.os.Parcelable
import com.zalmerio.wejammin.mvvm.req.FiltersItem
import kotlinx.parcelize.Parcelize

/**
 * One layer of a published jam, as the jam was posted.
 */
@Parcelize
data class LayersItem(
    val duration: Int? = null,
    val beatId: String? = null,
    val id: Int? = null,
    val filters: List<FiltersItem?>? = null,
    val bpm: Int? = null
) : Parcelable
