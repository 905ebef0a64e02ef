/*
 * After a trim call, adds the file path as beats, hides progress, registers the headset-plug
 * receiver and chooses the next onboarding step.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.IntentFilter
import android.media.AudioManager
import android.view.View

import java.io.File

internal class TrimApiCallCompletion(private val activity: CreateJamActivity, private val files: File) {

    fun run() {
        activity.addBeats(files.path)
        activity. binding.progresslayout.visibility = View.GONE
        val filter = IntentFilter(AudioManager.ACTION_HEADSET_PLUG)
        activity.registerReceiver(activity.myReceiver, filter)

        // A clicked beat goes straight to video onboarding; otherwise onboarding starts at play.
        if (activity.isBeatClicked) {
            activity.showVideoOnboarding()
        } else {
            activity.showPlayOnboarding()
        }
    }
}
