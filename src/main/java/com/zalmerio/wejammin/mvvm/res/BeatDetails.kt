package com.zalmerio.wejammin.mvvm.res

/**
 * One beat as beat/{id} returns it; noOfJams counts the jams made on it.
 */
data class BeatDetails(
    val id: String? = null,
    val _id: String? = null,
    val name: String? = null,
    val metadata: Metadata? = null,
    val bpm: Int? = null,
    val duration: Int? = null,
    val coverUrl: String? = null,
    val genre: String? = null,
    val key: String? = null,
    val userId: String? = null,
    val url: String? = null,
    val tags: ArrayList<String>? = null,
    val noOfJams: Int? = null
)
