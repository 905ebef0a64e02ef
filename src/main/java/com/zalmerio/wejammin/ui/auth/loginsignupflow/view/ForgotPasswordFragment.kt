/*
 * Runs the forgot-password screen, which has an email field, a close button and a send button that
 * asks the shared view model for a reset. Typing switches the send button between enabled and
 * disabled styles, and focus recolors the field and its label. A tap stores the email in a
 * ForgotPassword request, raises resetRequested and calls forgotPasswordResult. The LiveData
 * observer then reacts, and only a Success that arrives while resetRequested is true swaps in
 * EnterOtpFragment. That flag is the state the click handler and the observer share.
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
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentForgotPasswordBinding
import com.zalmerio.wejammin.mvvm.ForgotPassword
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ForgotPasswordFragment : Fragment() {
    private lateinit var binding: FragmentForgotPasswordBinding
    /**
     * A tap sets this, and it is cleared on Failure or on the Success it consumes. LiveData hands
     * its latest value to each new observer, such as the one registered when this view is rebuilt
     * after returning from the OTP screen, so without the flag an old Success would reopen that
     * screen.
     */
    private var resetRequested = false
    /**
     * Koin resolves this on first use, which is the observe call in onCreateView; SYNCHRONIZED
     * makes concurrent first reads share one instance.
     */
    private val viewModel: Viewmodels by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<Viewmodels>()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }
        val openOtp = View.OnClickListener {

            // Replaces whatever fills fragment_frame. The four animations are enter, exit,
            // pop-enter and pop-exit, and addToBackStack lets Back return to this screen with the
            // reverse slide.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .replace(R.id.fragment_frame, EnterOtpFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.email.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Reads the field rather than s. Deleting the last character disables the button,
                // and typing any character enables it again.
                if (binding.email.edittext.text.isNullOrEmpty())
                    setDisabledBg()
                else
                    setPrimaryBg()

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.email.edittext.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // The field is highlighted with brand_secondary while focused and returns to the
                // default border and label colors when focus leaves.
                binding.email.edittext.setBorderColor(ContextCompat.getColor(requireContext(),
                    R.color.brand_secondary
                ))
                binding.email.lableTv.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.brand_secondary))
            } else {
                binding.email.edittext.setBorderColor(ContextCompat.getColor(requireContext(),
                    R.color.textfield_bg
                ))
                binding.email.lableTv.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.textPrimary))
            }
        }
        // A tap sends the reset request; the OTP screen opens once the request succeeds.
        binding.sendpassword.button.setOnClickListener {
            var forgotPassword = ForgotPassword()
            forgotPassword.email=binding.email.edittext.text.toString()
            resetRequested = true
            viewModel.forgotPasswordResult(forgotPassword)
        }
        viewModel.forgotpasswordlv_livedata.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Loading and Failure both leave the button enabled with the primary
                    // background, so the user can send again; Success opens the OTP screen for a
                    // pending request and Empty changes nothing.
                    binding.sendpassword.button.setBackgroundResource(R.drawable.primary_btn_bg)
                    binding.sendpassword.button.isEnabled = true
                }
                is Resource.Failure -> {
                    resetRequested = false
                    binding.sendpassword.button.setBackgroundResource(R.drawable.primary_btn_bg)
                    binding.sendpassword.button.isEnabled = true
                }
                is Resource.Success -> {
                    if (resetRequested) {
                        resetRequested = false
                        // openOtp ignores its view argument, so this just reuses the same
                        // transaction code after a confirmed request.
                        openOtp.onClick(binding.sendpassword.button)
                    }
                }
                is Resource.Empty -> {
                }
            }
        }
            return binding.root
        }
        /**
         * Mirrors setPrimaryBg. Both set isEnabled and the drawable together so the button's look
         * always matches whether it accepts taps.
         */
        private fun setDisabledBg() {
            binding.sendpassword.button.isEnabled = false
            binding.sendpassword.button.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.disabled_btn_bg
            )
        }

    private fun setPrimaryBg() {
        binding.sendpassword.button.isEnabled = true
        binding.sendpassword.button.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.primary_btn_bg
        )
    }
}
