package com.zalmerio.wejammin.ui.filtersandtrimpreview.model

/**
 * A filter category from effectCategories.json; effetsList holds the effects whose category
 * equals name, filled in after parsing.
 */
data class AudioFilterHeadItem(
    var name: String? = "",
    var effetsList: ArrayList<AudioEffectItem>? = null
)
