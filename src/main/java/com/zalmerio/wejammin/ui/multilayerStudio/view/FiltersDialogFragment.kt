/*
 * Shows a bottom sheet where the user slides through voice effect presets for one track and
 * forwards each choice to listeners supplied by the host. Before the view is created, the host
 * should pass in the effect heads with setFilterList. The preset listener must be set before the
 * user changes the item, and the seek listener before Custom is opened, because both are lateinit
 * and are used without a check. onCreateView flattens the non-core effects into one sorted list,
 * binds it to a PresetsAdapter and reacts to item changes. Done and cancel both mark the
 * walkthrough as finished and delete a cached gif.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalmerio.wejammin.databinding.FragmentFiltersDialogBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.PresetsAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnCustomSelected
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import java.io.File
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FiltersDialogFragment : RoundedBottomSheetDialogFragment(), OnPresetSelectedListener,
    OnCustomSelected, OnSeekValueChangeListener {
    /**
     * Index into the sorted modelArrayList of the preset shown first. An argument value of -1 asks
     * onCreateView to look up "Clean" instead.
     */
    var lastSelected = 0
    private lateinit var seekValueChangeListener: OnSeekValueChangeListener
    private lateinit var filterPresetListener: OnPresetSelectedListener
    /**
     * The cast in onAttach throws ClassCastException if the hosting activity is not a
     * CreateJamActivity.
     */
    private lateinit var createJamActivity: CreateJamActivity

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and replaced each time
         * onCreateView runs.
         */
        lateinit var filtersAdapter: PresetsAdapter

        @JvmStatic
        fun newInstance(type: String, trackIndex: Int, lastSelected: Int, position: Int) =
            FiltersDialogFragment().apply {
                // These keys are read back in onCreateView. There, a missing ARG_PARAM3 defaults
                // to -1, which triggers the Clean lookup.
                arguments = Bundle().apply {
                    putString("ARG_PARAM1", type)
                    putInt("ARG_PARAM2", trackIndex)
                    putInt("ARG_PARAM3", lastSelected)
                    putInt("ARG_PARAM4", position)
                }
            }
    }

    private lateinit var binding: FragmentFiltersDialogBinding

    var selectedCat = "Vocals"
    /**
     * Written only by the item-changed listener, under whatever selectedCat holds at that moment.
     */
    var selectedIndex: HashMap<String, Int> = HashMap()
    var type = ""
    var trackIndex = 0
    var position = 0
    private val sharedViewModel by sharedViewModel<Viewmodels>()

    fun setFilterList(list: ArrayList<AudioFilterHeadItem>) {
        this.list = list
    }

    fun setPresetSelector(onPresetSelectedListener: OnPresetSelectedListener) {
        this.filterPresetListener = onPresetSelectedListener
    }

    fun setSeekValueChanger(seekValueChangeListener: OnSeekValueChangeListener) {
        this.seekValueChangeListener = seekValueChangeListener
    }

    lateinit var list: ArrayList<AudioFilterHeadItem>
    lateinit var modelArrayList: ArrayList<AudioEffectItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        createJamActivity = activity as CreateJamActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFiltersDialogBinding.inflate(inflater, container, false)
        binding.isWalkthrough = PrefManager(requireContext()).getVoiceFxWalkthroughDone()
        arguments?.let {
            type = it.getString("ARG_PARAM1", "")
            trackIndex = it.getInt("ARG_PARAM2", 0)
            lastSelected = it.getInt("ARG_PARAM3", -1)
            position = it.getInt("ARG_PARAM4", 0)
        }

        modelArrayList = ArrayList()
        // If setFilterList was never called, modelArrayList stays empty, no filterName is bound
        // and the adapter gets an empty list.
        if (this::list.isInitialized) {
            for (i in list) {
                if (!i.effetsList.isNullOrEmpty()) {
                    for (effect in i.effetsList!!) {
                        if (!effect.isCore) {
                            modelArrayList.add(effect)
                        }
                    }
                }
            }
        }
        // sort the effects by their order, highest first
        if (modelArrayList.size > 1) modelArrayList.sortByDescending { it.order }

        // set primary effect ( which will be Clean )
        if (lastSelected == -1) {
            // pos counts positions after the sort, so the saved index matches display order. For
            // example, with orders 5, 3 and 1 and Clean at order 3, lastSelected becomes 1.
            var pos = 0
            for (i in modelArrayList) {
                if (i.name == "Clean") {
                    lastSelected = pos
                    break
                }
                pos++
            }
        }
        if (modelArrayList.isNotEmpty()) {
            binding.filterName = modelArrayList[lastSelected].name
        }
        filtersAdapter = PresetsAdapter(type, this)
        binding.filtersPreset.adapter = filtersAdapter
        binding.filtersPreset.setSlideOnFling(true)
        // The adapter holds the same ArrayList instance, so selected flags written through
        // filtersAdapter.modelArrayList are also seen through modelArrayList.
        filtersAdapter.modelArrayList = modelArrayList

        binding.filtersPreset.scrollToPosition(lastSelected)
        // Runs whenever the sliding list settles on an item. It logs the effect name, keeps
        // exactly one item marked selected and records the index for the current category.
        binding.filtersPreset.addOnItemChangedListener { viewHolder, newPosition ->
            binding.filterName = modelArrayList[newPosition].name
            mixpanel(
                requireContext(), "VoiceFx_" + binding.filterName, "VoiceFx"
            )
            filtersAdapter.modelArrayList[newPosition].selected = true
            selectedIndex[selectedCat] = newPosition
            for (i in 0 until filtersAdapter.modelArrayList.size) {
                if (i != newPosition) {
                    filtersAdapter.modelArrayList[i].selected = false
                }
            }
            // The Custom item is not forwarded as a preset. Its own dialog is opened through
            // customSelected instead.
            if (modelArrayList[newPosition].name != "Custom")
                filterPresetListener.onBtnClicked(
                    filtersAdapter.modelArrayList[newPosition], newPosition, trackIndex
                )
        }
        // Marks the walkthrough as done and removes the cached gif before dismissing, so the
        // walkthrough is not shown again.
        binding.btnDone.setOnClickListener {
            mixpanel(requireContext(), "VoiceFx_done", "VoiceFx")
            sharedViewModel.showSaveFxWalkthorugh(true)
            PrefManager(requireContext()).setVoiceFxWalkthroughDone(true)
            if (File(requireContext().filesDir, "create/VoiceFx.gif").exists()) {
                File(requireContext().filesDir, "create/VoiceFx.gif").delete()
            }
            dismiss()
        }
        return binding.root
    }

    /**
     * Passes preset clicks from the adapter straight to the host listener.
     */
    override fun onBtnClicked(btn: AudioEffectItem, position: Int, trackIndex: Int) {
        this.filterPresetListener.onBtnClicked(btn, position, trackIndex)
    }

    override fun customSelected(position: Int) {
        // The custom dialog receives the same head list and seek listener, so slider changes made
        // there reach the host through that listener.
        CustomFilterDialogFragment(list, trackIndex, seekValueChangeListener).show(
            requireActivity().supportFragmentManager, ""
        )
    }

    override fun onFilterSelected(position: Int) {
        // Scrolls the list to the requested preset.
        binding.filtersPreset.smoothScrollToPosition(position)
    }

    override fun onSeekChange(bar: AudioEffectItem, trackIndex: Int, position: Int) {
        this.seekValueChangeListener.onSeekChange(bar, trackIndex, position)
    }

    /**
     * Does the same cleanup as Done, so closing the sheet either way finishes the walkthrough. The
     * analytics event is sent only by Done.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sharedViewModel.showSaveFxWalkthorugh(true)
        PrefManager(requireContext()).setVoiceFxWalkthroughDone(true)
        if (File(requireContext().filesDir, "create/VoiceFx.gif").exists()) {
            File(requireContext().filesDir, "create/VoiceFx.gif").delete()
        }
    }
}
