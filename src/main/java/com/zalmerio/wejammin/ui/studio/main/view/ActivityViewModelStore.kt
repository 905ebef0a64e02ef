/*
 * Hands out the activity's ViewModelStore, so ViewModels resolved through it live as long as the
 * activity does.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
