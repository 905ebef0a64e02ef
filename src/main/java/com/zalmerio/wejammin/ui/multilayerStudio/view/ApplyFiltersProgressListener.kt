/*
 * Reacts to the audio engine's finish callbacks on the UI thread. Both outcomes hide the progress
 * overlay. A failure also re-enables input, and success opens the publish screen with the
 * activity's videoFinalPath.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View
import com.pro.engine.AudioProcessing
import com.zalmerio.wejammin.utiils.unblockInput

public class ApplyFiltersProgressListener(private val activity: CreateJamActivity) : AudioProcessing.ProgressListener {
    override fun publishProgress(progress: Int) {
    }

    override fun error(failStackTrace: String?) {
        activity.runOnUiThread {
            activity.binding.progresslayout.visibility = View.GONE
            unblockInput(activity)
        }
    }

    override fun success() {
        activity.runOnUiThread {
            activity.binding.progresslayout.visibility = View.GONE
            activity.goToPublish(activity.videoFinalPath)
        }
    }
}
