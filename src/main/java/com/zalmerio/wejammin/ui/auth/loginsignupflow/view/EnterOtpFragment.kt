/*
 * Shows an OTP input whose length controls a confirm button, and moves on to ResetPasswordFragment
 * when that button is tapped. The text watcher switches the button between enabled with
 * primary_btn_bg and disabled with disabled_btn_bg. The close icon goes back through the
 * activity's back handling.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentEnterOtpBinding

class EnterOtpFragment : Fragment() {
    lateinit var binding: FragmentEnterOtpBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterOtpBinding.inflate(inflater, container, false)

        binding.close.setOnClickListener {
            // Uses the activity's Back handling, so closing acts the same as pressing the system
            // Back key.
            requireActivity().onBackPressed()
        }

        binding.confirmOtp.button.setOnClickListener {
            val next = ResetPasswordFragment()
            val activity: FragmentActivity = requireActivity()
            // The screen is pushed onto the back stack with right-to-left slides, and the pop
            // animations reverse that direction when Back returns here.
            activity.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .replace(R.id.fragment_frame, next)
                .addToBackStack(null)
                .commit()
        }

        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // More than five characters enables confirm: "12345" keeps it disabled and
                // "123456" enables it, and deleting back to five disables it again. Before the
                // first edit, the button keeps whatever state the layout gives it.
                if (!binding.otpView.text.isNullOrEmpty() && binding.otpView.text.toString().length > 5) {
                    setPrimaryBg()
                } else {
                    setDisabledBg()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        return binding.root
    }

    /**
     * The enabled state and the background change together, so the button's look matches whether
     * it accepts taps.
     */
    private fun setDisabledBg() {
        binding.confirmOtp.button.isEnabled = false
        binding.confirmOtp.button.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.disabled_btn_bg
        )
    }

    private fun setPrimaryBg() {
        binding.confirmOtp.button.isEnabled = true
        binding.confirmOtp.button.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.primary_btn_bg
        )
    }

}
