/*
 * Serves as regeneration's completion function: given its string result, it runs TrimApiCallRunner
 * with the stored URL, file and format on a background coroutine.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrimApiCallRegenerateCallback(
        private val scope: CoroutineScope,
        private val activity: CreateJamActivity, val url: String,
        val file: File, val format:String
):(String)->Unit {

    @SuppressLint("SuspiciousIndentation")
    override fun invoke(regen: String) {
        // Continues on the IO dispatcher only when regeneration reports success
        if(regen == "success") {
            // The coroutine is bound to the activity's lifecycle scope, so destroying the activity
            // cancels it.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                    TrimApiCallRunner(activity, url, file, format).run()
            }
                }
    }
}
