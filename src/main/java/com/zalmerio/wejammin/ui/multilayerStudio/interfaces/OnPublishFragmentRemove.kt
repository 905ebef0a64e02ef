/*
 * Single callback fired when the publish fragment is removed.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

interface OnPublishFragmentRemove {
    fun onFragmentRemove()
}
