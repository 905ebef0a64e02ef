/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for use wherever a
 * factory-producing lambda is expected.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
