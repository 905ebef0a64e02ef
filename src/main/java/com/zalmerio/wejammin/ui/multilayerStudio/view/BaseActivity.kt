package com.zalmerio.wejammin.ui.multilayerStudio.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the studio screen: CreateJamActivity's Hilt base extends it.
 */
open class BaseActivity : AppCompatActivity()
