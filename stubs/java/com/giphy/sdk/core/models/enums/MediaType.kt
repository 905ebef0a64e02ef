// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here.
package com.giphy.sdk.core.models.enums

/** The name is the path segment of the search endpoint (v1/gifs/search). */
enum class MediaType(val path: String) {
    gif("gifs")
}
