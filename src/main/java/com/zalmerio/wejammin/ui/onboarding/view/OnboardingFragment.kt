package com.zalmerio.wejammin.ui.onboarding.view

/**
 * Private to this file, so only code in this file can use this key.
 */
private const val ARG_FILTER = "filter"
