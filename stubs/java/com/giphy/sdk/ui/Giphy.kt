// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here: keeps the API key
// that GiphyGridView's searches send.
package com.giphy.sdk.ui

import android.content.Context

object Giphy {
    var apiKey: String? = null
        private set

    @JvmStatic
    @JvmOverloads
    fun configure(context: Context, apiKey: String, verificationMode: Boolean = false) {
        this.apiKey = apiKey
    }
}
