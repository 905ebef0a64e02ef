/*
 * Inflates the layout behind FragmentOnboardingOneBinding and returns its root as the fragment's
 * view; the other members keep no state and do nothing beyond calling Fragment.
 */
package com.zalmerio.wejammin.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalmerio.wejammin.databinding.FragmentOnboardingOneBinding
import com.zalmerio.wejammin.ui.onboarding.adapter.OnboardingVideosAdapter
import com.zalmerio.wejammin.ui.onboarding.dataclass.VideosList

class OnboardingOneFragment : Fragment() {
    lateinit var adapter: OnboardingVideosAdapter
    /**
     * Set only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOnboardingOneBinding
    private var fileName: String? = null
    var videolist: MutableList<VideosList>? = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentOnboardingOneBinding.inflate(inflater, container, false)


        return binding.root
    }


    fun playNext(i: Int) {
    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }
}
