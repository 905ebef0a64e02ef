/*
 * Starts regeneration through the regenerate helper with a callback holding the URL, file and
 * format, so the trim call can run afterwards.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import com.zalmerio.wejammin.utiils.regenerate
import java.io.File
import kotlinx.coroutines.CoroutineScope

class TrimApiCallRegenerate (
    private val scope: CoroutineScope,
    private val activity: CreateJamActivity, val url: String,
    val file: File, val format:String
){

  fun startRegenerate(){

      regenerate(activity,activity.viewModel,activity, TrimApiCallRegenerateCallback(scope,activity,url,file,format))

    }
    }
