/*
 * Resets the playback UI on the activity: when audio is playing it stops the player and shows the
 * pause icon for one second, and in every case it hides the progress layout.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat

import com.zalmerio.wejammin.R

internal class ResetOnHeadsetTask(private val activity: CreateJamActivity) {

    fun run() {
        // Stop audio if it's playing and briefly show the pause icon
        if (activity.isplaying) {
            activity.stopPlayer()
            activity.binding.imgplay.visibility = View.VISIBLE
            activity.binding.imgplay.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_preview_pause
                )
            )
            // A main-looper handler hides the icon after 1000 ms, so the view change runs on the
            // UI thread.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                activity.binding.imgplay.visibility = View.GONE
            }, 1000)
        }
        activity.binding.progresslayout.visibility = View.GONE
    }
}
