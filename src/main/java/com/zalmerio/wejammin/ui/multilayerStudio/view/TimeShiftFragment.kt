/*
 * Shows a bottom-sheet dialog with a two-way slider that sets a time-shift offset. The slider
 * starts at the stored sync value. When the user lets go of the slider, its position goes to the
 * registered TimeShiftListener and is saved back as the new sync value. Closing the dialog, by the
 * done button or by cancelling, can also hand off to the mixer walkthrough. The listener must be
 * set with setTimeshiftListener before the user releases the slider.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.android.faisalkhan.seekbar.bidirectionalseekbar.BiDirectionalSeekBar
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.DialogTimeShiftBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import com.zalmerio.wejammin.utiils.ui.StartPointSeekBar

import java.io.File

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class TimeShiftFragment : RoundedBottomSheetDialogFragment(),
    StartPointSeekBar.OnSeekBarChangeListener, BiDirectionalSeekBar.OnSeekBarChangeListener {

    /**
     * The activity-scoped view model is used here only from main-thread callbacks, so the lazy
     * initializer needs no locking.
     */
    private val sharedViewModel: Viewmodels by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel()
    }

    private lateinit var binding: DialogTimeShiftBinding
    /**
     * This is lateinit, so releasing the slider before setTimeshiftListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeShiftListener: TimeShiftListener
    fun setTimeshiftListener(timeShiftListener: TimeShiftListener) {
        this.timeShiftListener = timeShiftListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogTimeShiftBinding.inflate(inflater, container, false)
        // This is null when the fragment has no activity, and then the slider keeps its default
        // position.
        val sync = activity?.let { PrefManager(it).syncValue }
        binding.title = "Time Shift"
        binding.isWalkthrough = PrefManager(requireContext()).timeshiftWalkthroughDone
        val text: String = requireActivity().resources.getString(R.string.okay)
        val content = SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.btnDone.setOnClickListener {
            mixpanel(requireContext(),"TimeShift_done","TimeShift")
            // If the mixer walkthrough is not done yet, closing this dialog starts it, marks the
            // time-shift walkthrough as seen and deletes its cached GIF. The dismiss call below
            // runs in every case.
            if (!PrefManager(requireContext()).mixerWalkthroughDone) {
                sharedViewModel.showMixerWalkthorugh(true)
                PrefManager(requireContext()).timeshiftWalkthroughDone = true
                if (File(requireContext().filesDir, "create/TimeShift.gif").exists()) {
                    File(requireContext().filesDir, "create/TimeShift.gif").delete()
                }
            }
            dismiss()
        }
        // The stored value is a Float, and toInt truncates toward zero, so 2.7 becomes 2 and -2.7
        // becomes -2.
        sync?.let { binding.slider.bar.progress = it.toInt() }
        binding.slider.bar.setOnSeekBarChangeListener(this)
        return binding.root
    }

    override fun onStopTrackingTouch(seekBar: BiDirectionalSeekBar?) {
        // The result is null only when the callback passes no seek bar, and then nothing is
        // reported or saved.
        var action = seekBar?.let {
            it.progress.toFloat()
        }
        if (action != null) {
            // The listener is told first, and then the same Float is saved, so reopening the
            // dialog puts the slider back where it was released.
            timeShiftListener.onTimeShifted(action)
            activity?.let { PrefManager(it).syncValue = action }
        }
    }

    override fun onStartTrackingTouch(seekBar: BiDirectionalSeekBar?) {
    }

    override fun onProgressChanged(
        seekBar: BiDirectionalSeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
    }

    override fun onValueUpdateWhileSeek(seekBar: StartPointSeekBar?, value: Double) {
    }

    override fun onOnSeekBarValueChange(seekBar: StartPointSeekBar?, value: Double) {
    }
    /**
     * Does the same walkthrough hand-off as the done button when the user closes the sheet with
     * back or an outside tap, but sends no analytics event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!PrefManager(requireContext()).mixerWalkthroughDone){
            sharedViewModel.showMixerWalkthorugh(true)
            PrefManager(requireContext()).timeshiftWalkthroughDone=true
            if (File(requireContext().filesDir, "create/TimeShift.gif").exists()){
                File(requireContext().filesDir, "create/TimeShift.gif").delete()
            }
        }
    }
}
