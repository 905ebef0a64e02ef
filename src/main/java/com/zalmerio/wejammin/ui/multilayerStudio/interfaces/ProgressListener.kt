/*
 * Per-position callbacks for progress, long press and single click, and for cancelling solo.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

 interface ProgressListener {
     fun onProgress(progress: Float, position: Int)
     fun onLongPress(position: Int)
     fun onSingleClick(position: Int)
     fun cancelSolo()
}
