/*
 * Bottom sheet for raising or lowering the metronome tempo and for starting or stopping the
 * metronome. The tempo lives in the view model's count. Each change goes through updateCount with
 * "add" or "minus", then the fragment reads count back and forwards it to the listener's
 * updateBpm. The add and remove buttons each have a click listener for single steps and a touch
 * listener that runs a repeat timer while held. The opener supplies the listener and whether the
 * metronome is already playing.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentTempoBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnMetronomeUpdate
import com.zalmerio.wejammin.utiils.mixpanel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class TempoFragment (var onMetronomeUpdateListener: OnMetronomeUpdate? = null, var isMetronomePLaying :Boolean = false):
BottomSheetDialogFragment(){

    private lateinit var binding:FragmentTempoBinding
    /**
     * Obtained through Koin and scoped to this fragment.
     */
    private val viewModel : Viewmodels by viewModel()
    private lateinit var t: Timer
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
    ): View {

         binding= FragmentTempoBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = this
        // Sends the current count when the sheet opens, so the listener starts from the model's
        // value; nothing is sent while count is null.
        viewModel.count.value?.let { onMetronomeUpdateListener?.updateBpm(it) }
        binding.add.setOnClickListener {
            mixpanel(requireContext(), "Studio_settings_increase_tempo", "Studio_Settings")
            viewModel.updateCount("add")
            viewModel.count.value?.let { onMetronomeUpdateListener?.updateBpm(it) }
        }
        binding.remove.setOnClickListener{
            mixpanel(requireContext(), "Studio_settings_decrease_tempo", "Studio_Settings")
            viewModel.updateCount("minus")
            viewModel.count.value?.let { onMetronomeUpdateListener?.updateBpm(it) }
        }

        binding.cancel.setOnClickListener {
            mixpanel(requireContext(), "Studio_settings_cancel", "Studio_Settings")
            dismiss()
        }
        // A press sends the current count and starts the repeat timer. Returning false leaves the
        // event to the button, so release still fires the click listener and adds one more step,
        // even after a long hold. Disabling remove meanwhile keeps both buttons from stepping at
        // once.
        binding.add.setOnTouchListener { _, event ->

                    if (event.action == MotionEvent.ACTION_DOWN){
                        increaseDecrease("add")
                        viewModel.count.value?.let { onMetronomeUpdateListener?.updateBpm(it) }
                        binding.remove.isEnabled = false
                    }
                    else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL){
                        binding.remove.isEnabled = true
                        // Up or cancel relies on an earlier down having set t; cancelling it ends
                        // the repeats started there.
                        t.cancel()
                    }
            false
        }

        // Mirror of the add handler: holding remove steps down and keeps add disabled until
        // release.
        binding.remove.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN){
                increaseDecrease("minus")
                viewModel.count.value?.let { onMetronomeUpdateListener?.updateBpm(it) }
                binding.add.isEnabled = false
            }
            else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL){
                binding.add.isEnabled = true
                t.cancel()
            }
            false
        }
        //check for metronome playing state
        //before creating TempoFragment
        if(!isMetronomePLaying) {
            binding.stopMetronome.visibility = View.GONE
            binding.playmetronome.visibility = View.VISIBLE
        }
        else{
            binding.playmetronome.visibility = View.GONE
            binding.stopMetronome.visibility = View.VISIBLE
        }

        binding.playmetronome.setOnClickListener {
            // The count is sent before startMetronome so the metronome starts at the tempo shown.
            viewModel.count.value?.let { onMetronomeUpdateListener?.updateBpm(it) }
            onMetronomeUpdateListener?.startMetronome()
            mixpanel(requireContext(), "Studio_settings_play_metronome", "Studio_Settings")
            binding.playmetronome.visibility = View.GONE
            binding.stopMetronome.visibility = View.VISIBLE
        }
        binding.stopMetronome.setOnClickListener {
            onMetronomeUpdateListener?.stopMetronome()
            mixpanel(requireContext(), "Studio_settings_stop_metronome", "Studio_Settings")

            binding.stopMetronome.visibility = View.GONE
            binding.playmetronome.visibility = View.VISIBLE
        }

        return binding.root
    }


    // Keeps changing the count while the button is held down
    private fun increaseDecrease(
        s: String
    ) {

        // Each press makes a new Timer, replacing the one cancelled on the last release.
        t = Timer()
        // First repeat comes after 700 ms, then one every 100 ms. Holding for 1.2 s adds about 6
        // extra steps. These repeats change the count and send it to updateBpm.
        t.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {

                // Timer tasks run on the timer's own thread, so the model update and listener call
                // are posted to the UI thread.
                requireActivity().runOnUiThread {
                    viewModel.updateCount(s)
                    viewModel.count.value?.let { onMetronomeUpdateListener?.updateBpm(it) }
                }
            }
        }, 700, 100)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    
}
