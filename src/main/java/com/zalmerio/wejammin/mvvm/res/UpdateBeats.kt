/*
 * Carries one beat's details as a Parcelable data class; every field except key is nullable and
 * starts as null.
 */
package com.zalmerio.wejammin.mvvm.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties, so only
 * these properties cross a parcel.
 */
@Parcelize
data class UpdateBeats(
     var metadata: Metadata? = null,
    var bpm: Int ?= null,
    var BeatCount: Int ?= null,
    var name: String? = null,
    var duration: Int ?= null,
    var coverUrl: String? = null,
    var genre: String? = null,
    var scale: String? = null,
    var key: String = "",
    var id: String? = null,
    var interests:ArrayList<String>? = null,
    var url: String? = null,
    var tags: ArrayList<String>? = null,
):Parcelable
