/*
 * Mutable key/value effect setting with a default and a category id.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.model

class SpEffect {
    var key: Int? = 0
    var value: Float? = 0f
    var effectName: String = ""
    var default: Float? = 0f
    var categoryId = 0
}
