/*
 * Supplies creation extras for a view model: the given producer's result when it exists and
 * returns non-null, else the activity's defaults.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreateJamCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
