/*
 * Callback handing a loaded profile's name to its host fragment.
 */
package com.zalmerio.wejammin.ui.profile.view

interface OnProfileLoadListener {
    fun onProfileLoaded(name:String)
}
