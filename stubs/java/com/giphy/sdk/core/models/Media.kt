// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here: one GIF of a
// search result, with the renditions the app reads.
package com.giphy.sdk.core.models

class Media(val images: Images)

class Images(val downsizedMedium: Image?, val downsizedSmall: Image?)

class Image(val gifUrl: String?, val mp4Url: String?)
