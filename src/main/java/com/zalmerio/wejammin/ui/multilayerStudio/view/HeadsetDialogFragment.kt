/*
 * Shows a full-screen notice dialog that uses the bottom-sheet theme. The close and okay buttons
 * both call mixpanel with a distinct event name and then dismiss. No result is passed back to the
 * caller.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentHeadsetDialogBinding
import com.zalmerio.wejammin.utiils.mixpanel

class HeadsetDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentHeadsetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentHeadsetDialogBinding.inflate(inflater, container, false)

        binding.close.setOnClickListener {
            mixpanel(requireContext(), "HeadsetDialog_back", "HeadsetDialog")
            dismiss()
        }

        binding.okay.setOnClickListener {
            mixpanel(requireContext(), "HeadsetDialog_okay", "HeadsetDialog")
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window size is set here, after the dialog window exists, so that it fills the screen
        // in both width and height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
