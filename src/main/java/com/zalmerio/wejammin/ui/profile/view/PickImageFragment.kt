/*
 * Shows a bottom sheet offering camera, gallery upload and delete for an image, and reports the
 * choice through the ImagePickType passed to its constructor. Each option logs an analytics event
 * with mixpanel, calls SelectedType with its own string, then closes the sheet.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentPickImageBinding
import com.zalmerio.wejammin.ui.profile.interfaces.ImagePickType
import com.zalmerio.wejammin.utiils.mixpanel

/**
 * When null, the safe calls below make every option only log and close.
 */
class PickImageFragment(var imagePickType: ImagePickType? = null) : BottomSheetDialogFragment() {

    lateinit var binding:FragmentPickImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPickImageBinding.inflate(inflater,container,false)

        binding.cameraLayout.setOnClickListener {
            mixpanel(requireContext(),"PickImage_camera","PickImage")
            // The strings "camera", "delete" and "pick" are the whole contract with the listener,
            // so its SelectedType must match them exactly.
            imagePickType?.SelectedType("camera")
            dismiss()
        }

        binding.deleteLayout.setOnClickListener {
            mixpanel(requireContext(),"PickImage_delete","PickImage")
            imagePickType?.SelectedType("delete")
            dismiss()
        }

        binding.uploadLayout.setOnClickListener {
            mixpanel(requireContext(),"PickImage_gallery","PickImage")
            imagePickType?.SelectedType("pick")
            dismiss()
        }

        return binding.root;
    }

    /**
     * Styles the dialog with the app's bottom sheet theme instead of the default one.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
