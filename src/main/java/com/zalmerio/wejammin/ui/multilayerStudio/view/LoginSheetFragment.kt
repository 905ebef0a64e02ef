/*
 * Bottom sheet themed with BottomSheetDialogTheme that hosts a SocialSignupFragment in its
 * login_layout container. A cancel control closes it, and one view is forced taller than the
 * screen.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentLoginSheetBinding
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.SocialSignupFragment

class LoginSheetFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    lateinit var binding: FragmentLoginSheetBinding

    /**
     * The minimum height is the display height plus 50 px, so a 1920 px screen gives 1970. If
     * there is no activity, the metrics stay at zero and the minimum is 50.
     */
    private fun setminHeight() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        var height = displayMetrics.heightPixels
        binding.viewToGrow.minHeight = height + 50

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginSheetBinding.inflate(inflater, container, false)
        setminHeight()
        binding.cancel.setOnClickListener {
            dismiss()
        }
        val socialSignupFragment = SocialSignupFragment()
        // replace, not add, so a fresh view never stacks a second signup fragment into the
        // container.
        childFragmentManager.beginTransaction().replace(R.id.login_layout, socialSignupFragment).commit()
        return binding.root
    }

}
