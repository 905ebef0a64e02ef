/*
 * Supplies NetworkHelper by forwarding each get() to ApplicationModule's provider method through
 * the static providesNetworkHelper, which rejects a null result.
 */
package com.zalmerio.wejammin.di.module;

import com.zalmerio.wejammin.utiils.common.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesNetworkHelperFactory implements Factory<NetworkHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesNetworkHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkHelper get() {
    return providesNetworkHelper(module);
  }

  public static ApplicationModule_ProvidesNetworkHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesNetworkHelperFactory(module);
  }

  public static NetworkHelper providesNetworkHelper(ApplicationModule instance) {
    // The static form lets a caller that already holds the module get the helper without building
    // this factory object.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkHelper());
  }
}
