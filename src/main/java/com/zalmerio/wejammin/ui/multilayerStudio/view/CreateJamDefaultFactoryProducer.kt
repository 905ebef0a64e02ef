/*
 * Returns the activity's default view model factory each time it is invoked, as a lazy producer
 * function.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class CreateJamDefaultFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
