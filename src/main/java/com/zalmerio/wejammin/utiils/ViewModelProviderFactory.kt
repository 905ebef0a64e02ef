/*
 * Builds a ViewModel by calling the given lambda when the requested class is kClass or one of its
 * supertypes. Any other request throws IllegalArgumentException.
 */
package com.zalmerio.wejammin.utiils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class ViewModelProviderFactory<T : ViewModel>(  private val kClass: KClass<T>,
                                                private val creator: () -> T
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(kClass.java)) {
            return creator() as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
