// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here.
package com.giphy.sdk.ui

import android.graphics.drawable.Drawable

interface GiphyLoadingProvider {
    fun getLoadingDrawable(position: Int): Drawable
}
