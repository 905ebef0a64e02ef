// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here: what a
// GiphyGridView shows (a search).
package com.giphy.sdk.ui.pagination

import com.giphy.sdk.core.models.enums.MediaType

class GPHContent private constructor(val query: String, val mediaType: MediaType) {
    companion object {
        @JvmStatic
        fun searchQuery(search: String, mediaType: MediaType) = GPHContent(search, mediaType)
    }
}
