/*
 * Holds one result entry as a mutable, parcelable record, so it can be passed between Android
 * components and have its playing and downloading flags changed in place.
 */
package com.zalmerio.wejammin.mvvm.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; every property except key,
 * isPLaying and isDownloading is nullable, so readers must handle missing values.
 */
@Parcelize
data class ResultsItems(
    var metadata: Metadata? = null,
    var bpm: Int? = null,
    var name: String? = null,
    var duration: Int? = null,
    var coverUrl: String? = null,
    var genre: String? = null,
    var scale: String? = null,
    var key: String = "",
    var id: String? = null,
    var _id: String? = null,
    var interests: ArrayList<String>? = null,
    var userId: String? = null,
    var url: String? = null,
    var isPLaying: Boolean = false,
    var isDownloading: Boolean = false,
    var BeatCount: Int? = null,
    var tags: ArrayList<String>? = null
) : Parcelable
