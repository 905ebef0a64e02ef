/*
 * Dagger module holding a BaseActivity; DisableInstallInCheck exempts it from Hilt's InstallIn
 * requirement.
 */
package com.zalmerio.wejammin.di.module

import com.zalmerio.wejammin.utiils.base.BaseActivity
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class ActivityModule(private val activity: BaseActivity<*>) {

}
