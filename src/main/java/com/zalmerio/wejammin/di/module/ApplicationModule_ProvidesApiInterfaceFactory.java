/*
 * Hands out the ApiInterface that ApplicationModule provides. It holds one module instance, calls
 * the module's provider method again on each request, and rejects a null result instead of
 * returning it.
 */
package com.zalmerio.wejammin.di.module;

import com.zalmerio.wejammin.network.remote.helper.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApiInterfaceFactory implements Factory<ApiInterface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApiInterfaceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    // Nothing is cached here, so whether callers share one ApiInterface depends on what the
    // module's method returns.
    return providesApiInterface(module);
  }

  public static ApplicationModule_ProvidesApiInterfaceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApiInterfaceFactory(module);
  }

  public static ApiInterface providesApiInterface(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiInterface());
  }
}
