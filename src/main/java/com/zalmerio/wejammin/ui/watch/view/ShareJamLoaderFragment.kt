/*
 * A rounded bottom sheet shows a download progress indicator and a cancel button, and takes
 * progress updates through OnProgressListener. The caller must call setOnCancelListener before the
 * cancel button is pressed. Progress updates must come only after onCreateView has inflated the
 * binding, because both fields are lateinit and throw if read before they are set.
 */
package com.zalmerio.wejammin.ui.watch.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.zalmerio.wejammin.databinding.FragmentShareLoaderBinding
import com.zalmerio.wejammin.ui.watch.interfaces.OnCancelListener
import com.zalmerio.wejammin.ui.watch.interfaces.OnProgressListener
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment

class ShareJamLoaderFragment : RoundedBottomSheetDialogFragment(), OnProgressListener {
    private lateinit var activity: AppCompatActivity
    private lateinit var binding : FragmentShareLoaderBinding
    /**
     * Set only by setOnCancelListener; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onCancelListener: OnCancelListener

    fun setOnCancelListener(onCancelListener: OnCancelListener){
        this.onCancelListener = onCancelListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an AppCompatActivity.
        activity = context as AppCompatActivity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentShareLoaderBinding.inflate(inflater,container, false)

        binding.cancelBtn.setOnClickListener{
            // The listener is told first, then the sheet dismisses itself.
            onCancelListener.onCancel()
            dismiss()
        }
        binding.downloadProgress.visibility = View.VISIBLE


        return binding.root
    }

    /**
     * This uses binding, so a call before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun onDownloadProgressListener(progress: Int) {

        if (progress<=0){
            binding.downloadProgress.visibility = View.VISIBLE
        }else binding.downloadProgress.visibility = View.VISIBLE
    }
}
