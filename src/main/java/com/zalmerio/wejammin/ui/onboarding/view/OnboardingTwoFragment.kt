package com.zalmerio.wejammin.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalmerio.wejammin.databinding.OnboardFirstBinding

class OnboardingTwoFragment : Fragment() {
    private lateinit var binding: OnboardFirstBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardFirstBinding.inflate(inflater, container, false)
        return binding.root
    }
}
