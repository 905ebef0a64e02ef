/*
 * Schedules SpEffectsWorker as a unique periodic job named "Smart work", every 30 minutes. It runs
 * only on an unmetered network, with battery and storage not low. Because of KEEP, calling
 * startWork again leaves an already enqueued job in place instead of replacing it.
 */
package com.zalmerio.wejammin.utiils

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class Workerutils(

    private val context: Context


) {

    private fun createConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .setRequiresBatteryNotLow(true)
            .setRequiresStorageNotLow(true)
            .build()

    }

    private fun createWorkRequest(data: Data): PeriodicWorkRequest {
        // Retries back off linearly, starting at 10 seconds.
        return PeriodicWorkRequestBuilder<SpEffectsWorker>(30, TimeUnit.MINUTES)
            .setInputData(data)
            .setConstraints(createConstraints())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()

    }



    fun startWork(){
        val data = Data.EMPTY
        val req  = createWorkRequest(data)
        val wm = WorkManager.getInstance(context)
        wm.enqueueUniquePeriodicWork("Smart work", ExistingPeriodicWorkPolicy.KEEP,req)
    }
}
