/*
 * Contract for receiving a bitmap once an image has been cropped.
 */
package com.zalmerio.wejammin.ui.multilayer.audio.interfaces

import android.graphics.Bitmap

interface PickedImage {
    fun onImageCropped(croppedBitmap: Bitmap)
}
