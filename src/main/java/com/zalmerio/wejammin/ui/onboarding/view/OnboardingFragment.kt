package com.zalmerio.wejammin.ui.onboarding.view

import androidx.fragment.app.Fragment

/**
 * Private to this file, so only code in this file can use this key.
 */
private const val ARG_FILTER = "filter"

/**
 * Last onboarding page. It has no view of its own: OnboardingActivity shows the sign-up layout
 * over the pager on this page.
 */
class OnboardingFragment : Fragment()
