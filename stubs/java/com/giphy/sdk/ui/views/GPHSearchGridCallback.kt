// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here.
package com.giphy.sdk.ui.views

interface GPHSearchGridCallback {
    fun didTapUsername(username: String)
    fun didLongPressCell(cell: GifView)
    fun didScroll(dx: Int, dy: Int)
}
