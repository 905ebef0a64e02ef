/*
 * Shows a rounded bottom sheet that lists the filter groups handed in by its opener in a recycler
 * view, and forwards each slider change, tagged with this sheet's track index, to the seek
 * listener. The groups are copied into a private list before the adapter gets them. The sheet
 * passes itself to the adapter and implements AudioCustomFilterAdapter.OnValueChanged, whose
 * onChange does the forwarding. Each slider change and each Done tap also log an analytics event,
 * and Done closes the sheet.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.databinding.FragmentCustomFilterDialogBinding
import com.zalmerio.wejammin.ui.filtersandtrimpreview.adapter.AudioCustomFilterAdapter
import com.zalmerio.wejammin.ui.filtersandtrimpreview.adapter.MainFiltersAdapter
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment

class CustomFilterDialogFragment(
    var list: ArrayList<AudioFilterHeadItem>? = null,
    val trackIndex:Int = 0,
    val seekValueChangeListener: OnSeekValueChangeListener? = null
) : RoundedBottomSheetDialogFragment(), AudioCustomFilterAdapter.OnValueChanged {

    private lateinit var binding: FragmentCustomFilterDialogBinding
    /**
     * The adapter is given this copy rather than the list property itself.
     */
    private val customArrayList = ArrayList<AudioFilterHeadItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCustomFilterDialogBinding.inflate(inflater, container, false)

        binding.title = "EDIT"

        // A null list leaves the copy empty, so the adapter gets an empty list and never null.
        if (list != null) {
            for (item in list!!) {
                customArrayList.add(item)
            }
        }
        val mainFiltersAdapter = MainFiltersAdapter(
            CreateJamActivity(),
            DemoAudioEngine(),
                this
        )

        binding.customFilters.layoutManager = LinearLayoutManager(requireContext())
        binding.customFilters.adapter = mainFiltersAdapter

        mainFiltersAdapter.setModelArrayList(customArrayList)

        binding.btnDone.setOnClickListener {
            mixpanel(requireContext(),"CustomFilterBottomSheet_done","CustomFilterBottomSheet")
            this.dismiss()
        }

        return binding.root
    }

    override fun onChange(bar: AudioEffectItem, position: Int, name: String?) {
        // Position is the adapter's row index and trackIndex names the track this sheet edits, so
        // the listener can route the change; with a null listener the analytics event still fires.
        seekValueChangeListener?.onSeekChange(bar,trackIndex,position)
        mixpanel(requireContext(),"CustomFilterBottomSheet_seekchange_name","CustomFilterBottomSheet")
    }
}
