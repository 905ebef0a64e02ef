package com.zalmerio.wejammin.utiils.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Base of the Dagger-era fragments; FragmentModule is built around one.
 */
abstract class BaseFragment<VM : ViewModel> : Fragment()
