/*
 * Shows an error toast saying the beat could not load, then hides the activity's progress overlay.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View

class TrimApiCallError(val activity:CreateJamActivity) {

    fun showError(){
        com.zalmerio.wejammin.utiils.errorToast(activity,"Oops! Something went wrong. Could not load the Beat. Try again.")
        activity.binding.progresslayout.visibility = View.GONE
    }
}
