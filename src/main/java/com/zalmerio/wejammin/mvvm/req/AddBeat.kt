/*
 * Holds a beat's fields as a mutable request body, each JSON key named through a Gson annotation
 * that matches its property.
 */
package com.zalmerio.wejammin.mvvm.req

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are nullable and default to null, so an empty instance can be built and
 * filled field by field.
 */
data class AddBeat (
    @SerializedName("coverUrl")
    var coverUrl: String? = null,

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("metadata")
    var metadata: Metadata? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("moods")
    var moods: List<String>? = null,

    @SerializedName("genre")
    var genre: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("bpm")
    var bpm: Int? = null,

    @SerializedName("key")
    var key: String? = null,

    @SerializedName("tags")
    var tags: List<String>? = null

)
