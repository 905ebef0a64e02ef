package com.zalmerio.wejammin.ui.processing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalmerio.wejammin.databinding.ActivityProcessingBinding

/**
 * Modal "processing" spinner shown while work runs; Cancel closes it.
 */
class ProcessingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        val binding = ActivityProcessingBinding.inflate(inflater, container, false)
        binding.title.text = "Processing"
        binding.subtitle.text = "Please wait..."
        binding.cancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
