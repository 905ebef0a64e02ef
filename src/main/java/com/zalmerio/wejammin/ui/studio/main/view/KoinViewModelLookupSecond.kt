/*
 * Looks up Viewmodels through Koin in the owner's ViewModelStore, so repeated calls on the same
 * owner share one instance; qualifier and parameters apply only when it is created.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import com.zalmerio.wejammin.mvvm.Viewmodels
import org.koin.androidx.viewmodel.ext.android.getViewModel

class KoinViewModelLookupSecond(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModel> {
    override fun invoke(): androidx.lifecycle.ViewModel {
        return owner.getViewModel(qualifier, Viewmodels::class, parameters)
    }
}
