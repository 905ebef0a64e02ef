/*
 * Builds the fixed list of four track categories: Guitar, Vocals, Keyboard and Mix. Each has an
 * emoji string, the same outline icon, a false flag and a brand color resolved from the context.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.Utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.zalmerio.audioapp.mvvm.TrackCategory
import com.zalmerio.wejammin.R

/**
 * Returns a new list on every call, so callers can change it without touching other callers'
 * lists. Colors are resolved through ContextCompat against the receiver context.
 */
fun Context.getCategory(): ArrayList<TrackCategory> {

    val listOfItems = ArrayList<TrackCategory>()
    listOfItems.add(
        TrackCategory(
            "Guitar",
            "\uD83C\uDFB8",
            R.drawable.ic_vocal_outline,
            false,
            ContextCompat.getColor(this@getCategory, R.color.brand_secondary)
        )
    )

    listOfItems.add(
        TrackCategory(
            "Vocals",
            "\uD83C\uDF99",
            R.drawable.ic_vocal_outline,
            false,
            ContextCompat.getColor(this@getCategory, R.color.brand6)
        )
    )
    listOfItems.add(
        TrackCategory(
            "Keyboard",
            "\uD83C\uDFB9",
            R.drawable.ic_vocal_outline,
            false,
            ContextCompat.getColor(this@getCategory, R.color.brand8)
        )
    )
    listOfItems.add(
        TrackCategory(
            "Mix",
            "\uD83C\uDFB5",
            R.drawable.ic_vocal_outline,
            false,
            ContextCompat.getColor(this@getCategory, R.color.brand9)
        )
    )
    return listOfItems
}

/**
 * Plain-function form for callers that can't use the extension. The JvmName gives it the distinct
 * JVM name getCategoryOf, since both functions would otherwise compile to the same static
 * signature.
 */
@JvmName("getCategoryOf")
fun getCategory(context: Context) = context.getCategory()
