/*
 * Single-method callback interface whose implementers supply the onCancel reaction.
 */
package com.zalmerio.wejammin.ui.watch.interfaces

interface OnCancelListener {
    fun onCancel()
}
