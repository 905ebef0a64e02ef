/*
 * Runs in the background to fetch effect categories and effects through AudioFilterPresenterImpl.
 * Each response that carries a "results" key is written by Utils into its own JSON file,
 * effectCategories.json or spEffects.json. Both failure callbacks do nothing.
 */
package com.zalmerio.wejammin.utiils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.JsonObject
import com.zalmerio.wejammin.ui.filtersandtrimpreview.presenter.AudioFilterPresenter
import com.zalmerio.wejammin.ui.filtersandtrimpreview.presenter.AudioFilterPresenterImpl

class SpEffectsWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) :
    Worker(context, workerParams) {
    var utils = Utils()
    override fun doWork(): Result {
        val audioFilterPresenterImpl = AudioFilterPresenterImpl(
            context,
            object : AudioFilterPresenter.View {
                override fun successCategories(t: JsonObject) {
                    if (t.has("results"))
                        utils.createFileFromJSON(context, "effectCategories.json", t)
                }

                override fun successEffects(t: JsonObject) {
                    if (t.has("results"))
                        utils.createFileFromJSON(context, "spEffects.json", t)
                }
                override fun failureCategories(errorMsg: String) {
                }

                override fun failureEffects(errorMsg: String) {
                }
            })
        audioFilterPresenterImpl.getCategories()
        audioFilterPresenterImpl.getSpEffects()
        // Success is returned as soon as both requests have been issued, without waiting on either
        // callback.
        return Result.success()
    }
}
