/*
 * Dagger module holding a BaseFragment; DisableInstallInCheck exempts it from Hilt's InstallIn
 * requirement.
 */
package com.zalmerio.wejammin.di.module

import com.zalmerio.wejammin.utiils.base.BaseFragment
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class FragmentModule(private val fragment: BaseFragment<*>) {

}
