/*
 * Shows a bottom-sheet mixer with one gain row per recording layer, and every row is backed by the
 * "Output" filter head taken from the list the host supplies. The host must call setAudioFunction
 * and setSeekValueChanger before the view is created and a slider moves, because those lateinit
 * fields are read unchecked; setFilterList is optional. The layer count comes from the arguments
 * bundle that newInstance builds. Slider changes go to the seek listener, and closing the sheet
 * can update the walkthrough flags and delete a cached Mixer.gif.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.databinding.FragmentCustomFilterDialogBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.filtersandtrimpreview.adapter.AudioCustomFilterAdapter
import com.zalmerio.wejammin.ui.filtersandtrimpreview.adapter.MainFiltersAdapter
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import java.io.File
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MixerFragment : RoundedBottomSheetDialogFragment(), AudioCustomFilterAdapter.OnValueChanged {

    private var totalLayers = 0
    lateinit var list: ArrayList<AudioFilterHeadItem>
    private val customArrayList = arrayListOf<AudioFilterHeadItem>()
    private lateinit var createJamActivity: CreateJamActivity
    private lateinit var audioFunction: DemoAudioEngine
    private lateinit var seekValueChangeListener: OnSeekValueChangeListener
    private lateinit var binding: FragmentCustomFilterDialogBinding

    private val sharedViewModel: Viewmodels by sharedViewModel()

    fun setFilterList(list: ArrayList<AudioFilterHeadItem>) {
        this.list = list
    }

    fun setAudioFunction(audioFunction: DemoAudioEngine) {
        this.audioFunction = audioFunction
    }

    fun setSeekValueChanger(seekValueChangeListener: OnSeekValueChangeListener) {
        this.seekValueChangeListener = seekValueChangeListener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This branch runs only when the voice FX walkthrough is not yet done. It requests that
        // walkthrough, marks the mixer walkthrough done and deletes the gif, which repeats the
        // Done button's steps apart from dismiss.
        if (!PrefManager(requireContext()).voiceFxWalkthroughDone) {
            sharedViewModel.showVoiceFxWalkthorugh(true)
            PrefManager(requireContext()).mixerWalkthroughDone = true
            if (File(requireContext().filesDir, "create/Mixer.gif").exists())
                File(requireContext().filesDir, "create/Mixer.gif").delete()

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws ClassCastException if any other activity hosts the fragment; the
        // adapter built in onCreateView needs this activity.
        createJamActivity = activity as CreateJamActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomFilterDialogBinding.inflate(inflater, container, false)
        arguments?.let {
            // getInt returns 0 when the key is absent, and then createGainList adds no rows.
            totalLayers = it.getInt("ARG_PARAM1")
        }
        binding.isWalkthrough = PrefManager(requireContext()).mixerWalkthroughDone
        binding.title = "MIXER"

        // If no list was set, or the list has no item named "Output", the recycler is shown empty.
        if (this::list.isInitialized) {
            list.find { it.name == "Output" }?.let {
                createGainList(it)
            }
        }

        // This throws UninitializedPropertyAccessException if setAudioFunction was not called
        // first.
        val adapter = MainFiltersAdapter(
            createJamActivity,
            audioFunction,
            this@MixerFragment
        )
        binding.customFilters.layoutManager = LinearLayoutManager(requireContext())
        binding.customFilters.adapter = adapter
        adapter.setModelArrayList(customArrayList)

        binding.btnDone.setOnClickListener {
            mixpanel(
                requireContext(),
                "MixerScreen_done",
                "MixerScreen"
            )
            sharedViewModel.showVoiceFxWalkthorugh(true)
            PrefManager(requireContext()).mixerWalkthroughDone = true
            if (File(requireContext().filesDir, "create/Mixer.gif").exists()) {
                File(requireContext().filesDir, "create/Mixer.gif").delete()
            }
            dismiss()
        }

        return binding.root
    }

    private fun createGainList(filterHead: AudioFilterHeadItem) {
        // For example, totalLayers = 3 adds the same object three times. All rows share one
        // AudioFilterHeadItem instance, so a change made to it through one row is seen in every
        // row.
        for (i in 1..totalLayers) {
            customArrayList.add(filterHead)
        }
    }

    override fun onChange(bar: AudioEffectItem, position: Int, name: String?) {
        // The changed item and its row position are forwarded, with -1 fixed as the middle
        // argument; the name parameter is not used.
        seekValueChangeListener.onSeekChange(bar, -1, position)
        mixpanel(
            requireContext(),
            "MixerScreen_seekchange_name",
            "MixerScreen"
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(totalLayers: Int): MixerFragment =
            MixerFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one onCreateView reads, or the layer count falls
                    // back to 0.
                    putInt("ARG_PARAM1", totalLayers)
                }
            }
    }

}
