/*
 * Resolves the Viewmodels instance from the owner's ViewModelStore through Koin, reusing one
 * already stored there or creating it on first request with the optional qualifier and parameters.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import com.zalmerio.wejammin.mvvm.Viewmodels
import org.koin.androidx.viewmodel.ext.android.getViewModel

class KoinViewModelLookupFirst(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModel> {
    override fun invoke(): androidx.lifecycle.ViewModel {
        return owner.getViewModel(qualifier, Viewmodels::class, parameters)
    }
}
