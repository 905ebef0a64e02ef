/*
 * Pushes the current time in millis and sets the start and end times.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

interface AudioProgressSender {
    fun sendProgress(miilis: Long)
    fun setInitialTimes(start: Long, end: Long)
}
