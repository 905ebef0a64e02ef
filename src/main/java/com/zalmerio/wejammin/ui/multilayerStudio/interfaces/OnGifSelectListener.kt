/*
 * Reports a chosen GIF by path and MP4 URL, either of which may be null.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

interface OnGifSelectListener {
    fun onGifSelected(gifPath: String?,mp4Url:String?)
}
