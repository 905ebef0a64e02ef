/*
 * Supplies ViewModel creation extras as a function object: the caller's producer is run on each
 * call when given, otherwise the activity's defaults are returned.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
