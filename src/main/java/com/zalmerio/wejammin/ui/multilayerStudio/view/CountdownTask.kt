package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View

import java.util.TimerTask

internal class CountdownTask(private val activity: CreateJamActivity) : TimerTask() {

    override fun run() {
        // A TimerTask runs on the timer's thread, so the view change is posted to the UI thread.
        activity.runOnUiThread {
            activity.binding.stopRecord.visibility = View.VISIBLE
        }
    }
}
