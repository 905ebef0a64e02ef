/*
 * Reports a time shift as a single float value.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

 interface TimeShiftListener {
     fun onTimeShifted(value: Float)
}
