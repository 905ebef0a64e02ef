/*
 * Callback contract with one method for recording start and one for recording stop.
 */
package com.zalmerio.wejammin.ui.studio.main.interfaces

interface MainActivityInterface {
    fun onRecordStart()
    fun onRecordStop()
}
