package com.zalmerio.wejammin.ui.multilayerStudio.view

internal class StartPlayerTask(private val activity: CreateJamActivity, private val seekbarPosition: Float) {
    fun run() {
        activity.isplaying = true
        activity.binding.checkPLaying =  activity.isplaying
        // Audio and video both start at the seekbar position.
        activity.audioFragListener?.playAudio(seekbarPosition)
        activity.performDatalistner?.playVideo(seekbarPosition)
        // Refresh the playback state every 600 ms while playing.
        val runnable = object : Runnable {
            override fun run() {
                // The loop ends by itself once isplaying is false, because it then stops
                // re-posting.
                if (activity.isplaying) {
                    activity.updatePlaying()
                    activity.handler.postDelayed(this, 600)
                }
            }
        }
        // The first update runs right away; later ones follow every 600 ms.
        activity.handler.post(runnable)
    }
}
