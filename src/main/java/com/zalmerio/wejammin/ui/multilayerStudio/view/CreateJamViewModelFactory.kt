/*
 * Resolves the Viewmodels instance through Koin's getViewModel on the given store owner when
 * invoked, passing the optional qualifier and parameter supplier through unchanged, so nulls reach
 * Koin as they are.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import androidx.lifecycle.ViewModelStoreOwner

import com.zalmerio.wejammin.mvvm.Viewmodels

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CreateJamViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Viewmodels> {

    override fun invoke(): Viewmodels {
        return owner.getViewModel(qualifier, Viewmodels::class, function)
    }
}
