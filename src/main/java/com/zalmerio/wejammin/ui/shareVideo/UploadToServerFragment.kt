/*
 * A full-screen bottom sheet uploads the file whose path arrives in the "file" argument and shows
 * its progress and result. onCreateView starts uploadFile, which wraps the file in a
 * progress-reporting multipart body, asks the shared view model to send it, and observes the view
 * model's upload LiveData. This fragment is the upload's callback object, so onProgressUpdate
 * moves the bar while Success, Failure and Loading states change the rest of the layout. A 401
 * failure regenerates the token and re-sends the file once.
 */
package com.zalmerio.wejammin.ui.shareVideo

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmerio.wejammin.databinding.FragmentUploadToServerBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.ui.multilayer.audio.utils.ProgressRequestBody
import com.zalmerio.wejammin.utiils.customtoast
import com.zalmerio.wejammin.utiils.regenerate
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class UploadToServerFragment : BottomSheetDialogFragment() ,ProgressRequestBody.UploadCallbacks {
    private lateinit var binding: FragmentUploadToServerBinding
    private val viewModel: Viewmodels by viewModel()
    var retryCount = 0

    private fun setminHeight() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        var width:Int = displayMetrics.widthPixels
        var height:Int = displayMetrics.heightPixels
        // Makes the content slightly taller than the display: a 2000 px high screen gives a
        // minimum height of 2050 px.
        height += 50
        binding.viewToGrow.minHeight = height
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenHeight = displayMetrics.heightPixels
            // Peek height set to the whole screen height, together with the expanded state, opens
            // the sheet at full height right away.
            behavior.peekHeight = screenHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Disable the dragging functionality
            behavior.isDraggable = false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUploadToServerBinding.inflate(inflater, container, false)
        setminHeight()
        // An absent key gives an empty string, so the upload is skipped only when the fragment has
        // no arguments at all.
        val filepath = arguments?.getString("file","")
        if (filepath != null) {
             // A recreated view finds this file already sent by the retained view model, and only
             // observes that upload instead of sending the file again.
             uploadFile(filepath, viewModel.uploadmusicLiveData.value == null)
        }
        return binding.root
    }
     fun uploadFile(paths:String, send: Boolean = true) {
        val file = File(paths)
        val requestFile = ProgressRequestBody(file, "*/*",this)
        // The multipart field is named "track", and the full path string is sent as the file name.
        val body = MultipartBody.Part.createFormData("track",paths, requestFile)
         // Each call attaches a new observer, so old ones are removed first; otherwise a retry
         // would handle every result twice.
         viewModel.uploadmusicLiveData.removeObservers(viewLifecycleOwner)
        // With send false, only the observer is reattached to the upload that is already running.
        if (send) viewModel.uploadFileResult(body)
         viewModel.uploadmusicLiveData.observe(viewLifecycleOwner) { response ->
             when (response) {
                 is Resource.Success -> {
                     binding.progressBar.progress = 100
                     binding.tick.visibility = View.VISIBLE
                     binding.content.text = "Done"
                     binding.progressText.visibility = View.GONE
                 }

                 is Resource.Failure -> {
                     if (response.errorCode == 401) {
                         // Unauthorized: regenerate the token and retry the upload once
                         retryCount++
                         context?.let {
                             regenerate(it, viewModel,viewLifecycleOwner) { re ->
                                 if (retryCount < 2) {
                                     if (re == "success") {
                                         // The retry is launched in the view's lifecycle scope, so
                                         // it is cancelled if the view is destroyed before it
                                         // runs.
                                         viewLifecycleOwner.lifecycleScope.launch {
                                             uploadFile(paths)
                                         }
                                     }
                                 }
                             }
                         }
                     } else {
                         customtoast(context, "Something Went Wrong", false)
                     }
                 }

                 is Resource.Loading -> {
                     binding.progressBar.visibility = View.VISIBLE

                 }

                 Resource.Empty -> {}
             }
         }
    }

    override fun onProgressUpdate(percentage: Int) {
        // The same percentage drives both the bar and its text, e.g. 42 shows as "42%".
        binding.progressBar.progress=percentage
        binding.progressText.text = "$percentage%"
    }

    override fun onError() {

    }

    override fun onFinish() {

    }


}
