/*
 * Single-method callback interface whose implementers receive a progress value as an Int.
 */
package com.zalmerio.wejammin.ui.watch.interfaces

interface OnProgressListener {
    fun onDownloadProgressListener(progress: Int)
}
