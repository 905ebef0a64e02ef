/*
 * Supplies four fixed onboarding pages to a view pager. Each page fragment is created once with
 * the adapter, and the same instance is returned every time its position is requested. The
 * behavior flag passed to the base class makes only the current page resumed.
 */
package com.zalmerio.wejammin.ui.onboarding.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingFragment
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingOneFragment
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingThreeFragment
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingTwoFragment

class OnboardingPagerAdapter(fm: FragmentManager, var context : Context) : FragmentStatePagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private val onboardFragOne = OnboardingOneFragment()
    private val onboardFragTwo = OnboardingTwoFragment()
    private val onboardFragThree = OnboardingThreeFragment()
    private val onboardFragFour = OnboardingFragment()

    /**
     * Positions 0 to 3 map to the pages in order. Any other position gets a new blank Fragment,
     * though getCount reports 4.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> onboardFragOne
            1 -> onboardFragTwo
            2 -> onboardFragThree
            3 -> onboardFragFour
            else -> Fragment()
        }
    }

    override fun getCount(): Int = 4
}
