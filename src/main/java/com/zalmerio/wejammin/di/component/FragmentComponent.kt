/*
 * Fragment-scoped Dagger component depending on ApplicationComponent; Dagger injects by the
 * parameter's declared type, Fragment, not the runtime subclass.
 */
package com.zalmerio.wejammin.di.component

import androidx.fragment.app.Fragment
import com.zalmerio.wejammin.di.FragmentScope
import com.zalmerio.wejammin.di.module.FragmentModule
import dagger.Component

@FragmentScope
@Component(dependencies = [ApplicationComponent::class], modules = [FragmentModule::class])
interface  FragmentComponent {

    fun injectVideoFragment(fragment: Fragment)

}
