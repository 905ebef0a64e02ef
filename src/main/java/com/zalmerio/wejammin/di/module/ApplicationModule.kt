/*
 * Application-wide Dagger bindings, each built from the App passed to the constructor;
 * DisableInstallInCheck lets the hand-built component use it under Hilt.
 */
package com.zalmerio.wejammin.di.module

import com.zalmerio.wejammin.App
import com.zalmerio.wejammin.network.remote.helper.ApiInterface
import com.zalmerio.wejammin.network.remote.helper.RetrofitClient
import com.zalmerio.wejammin.utiils.common.NetworkHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
@DisableInstallInCheck
class ApplicationModule(private val application: App) {

    /**
     * Singleton scope gives one ApiInterface per ApplicationComponent.
     */
    @Provides
    @Singleton
    fun providesApiInterface(): ApiInterface =
        RetrofitClient.getInterface(application)

    /**
     * No scope, so every injection site gets its own CompositeDisposable to clear independently.
     */
    @Provides
    fun providesCompositeDisposable(): CompositeDisposable =
        CompositeDisposable()

    @Provides
    @Singleton
    fun providesNetworkHelper(): NetworkHelper =
        NetworkHelper(application)

}
