package com.zalmerio.wejammin.utiils.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/**
 * Base of the Dagger-era activities; ActivityModule is built around one.
 */
abstract class BaseActivity<VM : ViewModel> : AppCompatActivity()
