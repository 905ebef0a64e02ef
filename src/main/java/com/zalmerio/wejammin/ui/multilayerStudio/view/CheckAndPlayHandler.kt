/*
 * Starts preview playback from the activity's current seekbar position after resetting the play
 * icon. When not looping, the icon is made visible for one second and then hidden again.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat

public class CheckAndPlayHandler(val activity: CreateJamActivity, val loop: Boolean) {
    public fun play() {
        // audioFragListener may be null; then this audio call is skipped and only startPlayer
        // below runs.
        activity.audioFragListener?.playAudio(0f)

        activity.binding.imgplay.setImageDrawable(
            ContextCompat.getDrawable(
                activity, com.zalmerio.wejammin.R.drawable.ic_preview_play,
            )
        )
        if (!loop) {
            activity.binding.imgplay.visibility = View.VISIBLE
            activity.binding.imgplay.setImageDrawable(
                ContextCompat.getDrawable(activity, com.zalmerio.wejammin.R.drawable.ic_preview_play))
            // Show the play icon briefly, then hide it again
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                activity.binding.imgplay.visibility = View.GONE
            }, 1000)
        }
        activity.startPlayer(activity.seekbarPosition)
    }
}
