/*
 * Reports a tapped beat by position and details, both of which may be null.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.interfaces

import com.zalmerio.wejammin.mvvm.res.ResultsItems

interface OnBeatClickListener {
    fun onBeatClicked(position: Int?, beatDetails: ResultsItems?)
}
