package com.zalmerio.wejammin.ui.comments.data

import android.content.Context

/**
 * A ready-made comment offered as a chip; tapping it appends comments to the draft.
 */
data class PredifinedComments(val comments: String = "")

/**
 * Builds a new list on every call, in the order written below. The Context is not read.
 */
fun getComments(context: Context): ArrayList<PredifinedComments> {
    val comments = arrayListOf("🔥🔥🔥", "Love this!", "Great vocals", "Nice beat", "👏👏", "Let's jam!")
    return comments.mapTo(ArrayList()) { PredifinedComments(it) }
}
