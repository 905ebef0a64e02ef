/*
 * A bottom sheet that shows one beat's name, artist and cover, with buttons that each log a
 * mixpanel event and then hand the action to an onBeatOptionsListener. All of its input comes
 * through the constructor: the ResultsItems is used for display and for the jam and open actions,
 * and the list position is used for edit, delete and share. Every argument is optional, so with no
 * listener a button only logs and, except share, closes the sheet. onCreate closes the sheet when
 * it is rebuilt from saved state.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalmerio.wejammin.databinding.FragmentBeatDetailsDialogBinding
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.listeners.onBeatOptionsListener
import com.zalmerio.wejammin.utiils.loadImage
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment

/**
 * position is only echoed back to the listener; this class never reads a list with it.
 */
class BeatDetailsDialogFragment(val jamDetails: ResultsItems? = null, val onBeatOptionsListener: onBeatOptionsListener? = null, var position: Int = 0
                                ) :
    RoundedBottomSheetDialogFragment() {

    private lateinit var binding: FragmentBeatDetailsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBeatDetailsDialogBinding.inflate(inflater, container, false)

        binding.beatName = jamDetails?.name

        jamDetails?.coverUrl?.let { binding.beatsCover loadImage it }
        binding.beatByName = jamDetails?.metadata?.artist
        // A TextView's marquee runs only while the view is selected, so the title is marked
        // selected here.
        binding.tvTitle.isSelected = true

        binding.editBeat.setOnClickListener {
            mixpanel(requireContext(),"BeatDetails_edit_beat","BeatDetails");
            onBeatOptionsListener?.editBeat(position)
            dismiss()
        }
        binding.deleteBeat.setOnClickListener {
            mixpanel(requireContext(),"BeatDetails_delete_beat","BeatDetails");
            onBeatOptionsListener?.deleteBeat(position)
            dismiss()
        }
        // Share leaves the sheet open, unlike the other four actions, which dismiss after calling
        // the listener.
        binding.share.setOnClickListener {
            mixpanel(requireContext(),"BeatDetails_share_beat","BeatDetails");
            onBeatOptionsListener?.shareBeat(position)

        }
        binding.button.setOnClickListener {
            mixpanel(requireContext(),"BeatDetails_jam_beat","BeatDetails");
            onBeatOptionsListener?.downloadAndUse(jamDetails)
            dismiss()
        }

        binding.betLay.setOnClickListener {
            mixpanel(requireContext(),"BeatDetails_beat_card","BeatDetails");
            onBeatOptionsListener?.openBeatDetails(jamDetails)
            dismiss()
        }

        return binding.root
    }

}
