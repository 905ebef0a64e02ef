/*
 * Runs the reset-password screen. The send button stays enabled only while both password fields
 * hold the same non-empty text, and tapping it swaps in ResetDoneFragment. Both text watchers run
 * the same check and read both fields directly, so a change to either field re-evaluates the pair.
 * setPrimaryBg and setDisabledBg set the enabled flag and its drawable together.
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
import com.zalmerio.wejammin.databinding.FragmentResetPasswordBinding

class ResetPasswordFragment : Fragment() {
    /**
     * Assigned in onCreateView. The watchers and helpers read it, so none of them may run before
     * the view exists.
     */
    lateinit var binding: FragmentResetPasswordBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        // Ignores s and compares the full text of both fields. For example, "abc" here with "abc"
        // in confirm enables the button, while "abc" against "ab", or either field empty, disables
        // it.
        binding.getPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.getPassword.text.toString().isNotEmpty() && binding.confirmPassword.text.toString().isNotEmpty())
                {
                    if (binding.getPassword.text.toString() == binding.confirmPassword.text.toString()) {
                        setPrimaryBg()
                    } else {
                        setDisabledBg()
                    }
                } else {
                    setDisabledBg()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Repeats the first watcher's rule, because a change to the confirm field alone must also
        // re-check the match.
        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.getPassword.text.toString().isNotEmpty() && binding.confirmPassword.text.toString().isNotEmpty()) {
                    if (binding.getPassword.text.toString() == binding.confirmPassword.text.toString()) {
                        setPrimaryBg()
                    } else {
                        setDisabledBg()
                    }
                } else {
                    setDisabledBg()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Clicks are blocked only through the isEnabled flag set by the watchers. The transaction
        // replaces fragment_frame and joins the back stack, so back returns here using the reverse
        // animations.
        binding.sendpassword.button.setOnClickListener {
            val fragment = ResetDoneFragment()
                requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).replace(
                    R.id.fragment_frame, fragment
                ).addToBackStack(
                    null
                ).commit()
        }
        return binding.root
    }
    /**
     * Flag and background change together, so the button looks disabled exactly when it ignores
     * clicks.
     */
    private fun setDisabledBg() {
        binding.sendpassword.button.isEnabled = false
        binding.sendpassword.button.background = ContextCompat.getDrawable(requireContext(), R.drawable.disabled_btn_bg)
    }
    private fun setPrimaryBg() {
        binding.sendpassword.button.isEnabled = true
        binding.sendpassword.button.background = ContextCompat.getDrawable(requireContext(), R.drawable.primary_btn_bg)
    }
}
