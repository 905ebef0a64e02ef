/*
 * Reports a chosen trim range by start and end time, with a URL that may be null.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

interface OnTrimSelected {
    fun onTrimSelected(startTime: Long, endTime: Long,url:String?)
}
