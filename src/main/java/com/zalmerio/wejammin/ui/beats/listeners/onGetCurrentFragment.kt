/*
 * A single callback that takes no arguments and returns nothing.
 */
package com.zalmerio.wejammin.ui.beats.listeners

interface onGetCurrentFragment {
    fun getCurrentFragment()
}
