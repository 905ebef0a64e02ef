/*
 * Shows the screen confirming a completed reset, with its done button put into the enabled,
 * primary-styled state when the view is created.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentResetDoneBinding

class ResetDoneFragment : Fragment() {

    private lateinit var binding: FragmentResetDoneBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentResetDoneBinding.inflate(inflater,container,false)

        // The button is set directly rather than through a binding helper, so it appears active
        // from the start without any input.
        binding.done.button.isEnabled = true
        binding.done.button.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.primary_btn_bg
        )

        return binding.root
    }

}
