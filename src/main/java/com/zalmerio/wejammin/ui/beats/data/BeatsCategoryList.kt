package com.zalmerio.wejammin.ui.beats.data

import android.content.Context

/**
 * Builds a new list on every call, so selections never carry over between calls. All thirty genres
 * start unselected, in the order written below. The Context is not read.
 */
fun getGenres(context: Context): ArrayList<BeatsCategory> {
    val genre: ArrayList<String> = arrayListOf("Acapella",
        "Acoustic", "Afrobeats",
        "Ambient", "Beatbox",
        "Country",
        "Dance & EDM", "Dance Hall",
        "Deep House", "Disco",
        "Drum n Bass", "Dubstep",
        "Electronic", "Folk", "Hip-hop & Rap",
        "House", "Jazz", "Latin", "Other",
        "Piano", "Pop", "R&B & Soul", "Reggae",
        "Reggaeton",
        "Rock", "Techno", "Trance", "Trap",
        "Triphop", "World"
    )
    val subcat = ArrayList<BeatsCategory>()

    for (beats in genre) {
        subcat.add(BeatsCategory(beats, false))
    }
    return subcat
}
