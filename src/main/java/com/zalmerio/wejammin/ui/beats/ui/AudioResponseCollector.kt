/*
 * Handles the results of the audio-track upload that AddBeatsFragment.uploadFile starts, as
 * collected from the view model's uploadBeat flow. On success it stores the returned audio URL on
 * the fragment and moves to the next step: the cover upload when a cropped cover exists, otherwise
 * the add-beat request. Loading locks the upload button. On a 401 it calls regenerate and may
 * retry once; other failures restore the button through uploadFailed.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zalmerio.audioapp.mvvm.UploadMusic
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.utiils.customtoast
import com.zalmerio.wejammin.utiils.regenerate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AudioResponseCollector(
    private val fragment: AddBeatsFragment
):FlowCollector<Resource<UploadMusic>> {
    override suspend fun emit(value: Resource<UploadMusic>) {
        when (value) {
            is Resource.Success -> {
                // The local copy made by copyFileFromUri is no longer needed once the server has
                // the track, so it is deleted and the path is cleared.
                fragment.tempFile?.delete()
                fragment.tempPath = ""
                // This must be set first, because addBeatReq, reached directly or through
                // uploadBeatCover, puts audioUrl into the request.
                fragment.audioUrl = value.value.url
                if (fragment.isCoverAvailable) {
                    fragment.uploadBeatCover()
                } else {
                    fragment.addBeatReq()
                }
            }

            is Resource.Failure -> {
                when (value.errorCode) {
                    401 -> {
                        // The same one-retry rule as the other 401 handlers applies here. A count
                        // of 1 retries after a "success" callback, while a count of 2 or any other
                        // callback value calls uploadFailed.
                        fragment.audioCount++
                        fragment.context?.let {
                            regenerate(
                                it,
                                fragment.viewModel,
                                fragment.viewLifecycleOwner,
                                combine =
                                {
                                    if (fragment.audioCount < 2 && it == "success") {
                                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                                         fragment.uploadFile()
                                        }
                                    } else {
                                        fragment.uploadFailed()
                                    }
                                })
                        }
                    }

                    else -> {
                        customtoast(fragment.context, "Something Went Wrong", false)
                        fragment.uploadFailed()
                    }

                }
            }

            is Resource.Loading -> {
                // The button is disabled and blanked while the upload runs. A failed upload puts
                // the label back (uploadFailed).
                fragment.binding.btnUpload.isEnabled = false
                fragment.binding.progressBar.visibility = View.VISIBLE
                fragment.binding.btnUpload.text = ""
                fragment.binding.btnUpload.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.cancel_btn_bg
                )
            }
            is Resource.Empty -> {
            }
        }
    }

}
