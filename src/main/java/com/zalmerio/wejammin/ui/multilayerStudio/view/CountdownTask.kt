package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View

import java.util.TimerTask

internal class CountdownTask(private val activity: CreateJamActivity) : TimerTask() {

    override fun run() {
        // Posted on the activity's main-thread Handler, where runOnUiThread runs the block at once.
        activity.runOnUiThread {
            activity.binding.stopRecord.visibility = View.VISIBLE
        }
    }
}
