/*
 * Singleton Dagger component over ApplicationModule that injects App; dependent components see
 * only the bindings exposed by its getters.
 */
package com.zalmerio.wejammin.di.component

import com.zalmerio.wejammin.App
import com.zalmerio.wejammin.di.module.ApplicationModule
import com.zalmerio.wejammin.network.remote.helper.ApiInterface
import com.zalmerio.wejammin.utiils.common.NetworkHelper
import dagger.Component
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {

    fun inject(application: App)

    // exported to sub-components
    fun getNetworkHelper(): NetworkHelper
    fun getApiInterface(): ApiInterface
    /**
     * Unscoped, so each call yields a new CompositeDisposable.
     */
    fun getCompositeDisposable(): CompositeDisposable
}
