/*
 * Returns the activity's own view model store whenever invoked, for use as a lazy store producer.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CreateJamViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
