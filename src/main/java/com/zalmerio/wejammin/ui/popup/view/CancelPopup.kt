package com.zalmerio.wejammin.ui.popup.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.popup.interfaces.OnCancelListener

/**
 * Asks before a preset replaces the effect already applied. Only Okay calls the listener, with
 * the item the popup was opened for; Cancel and Back just close it.
 */
class CancelPopup(
    private val activity: Activity? = null,
    private val listener: OnCancelListener? = null,
    private val item: AudioEffectItem = AudioEffectItem()
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the popup has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = PopupRoundBinding.inflate(inflater, container, false)
        binding.heading = getString(R.string.label_are_you_sure)
        binding.subtitle = "The effect you applied will be replaced by ${item.name ?: "this preset"}."
        binding.primaryButton = getString(R.string.okay)
        binding.secondaryButton = getString(R.string.action_cancel)
        binding.isSecondaryVisible = true
        binding.iconimg = R.drawable.icon_average_alert
        binding.primaryBtn.setOnClickListener {
            listener?.onCancelOK(item)
            dismiss()
        }
        binding.secondaryBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
