/*
 * Inflates the layout behind FragmentOnboardingThreeBinding as the fragment's view; onResume and
 * onPause only call Fragment.
 */
package com.zalmerio.wejammin.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalmerio.wejammin.databinding.FragmentOnboardingThreeBinding

class OnboardingThreeFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists; it is replaced each
     * time the view is recreated.
     */
    private lateinit var binding : FragmentOnboardingThreeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentOnboardingThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }
}
