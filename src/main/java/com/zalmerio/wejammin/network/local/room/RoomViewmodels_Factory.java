/*
 * Creates RoomViewmodels around a RoomRepository taken from a provider. Each get() resolves a
 * repository and builds a new view model object through newInstance.
 */
package com.zalmerio.wejammin.network.local.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomViewmodels_Factory implements Factory<RoomViewmodels> {
  private final Provider<RoomRepository> repositoryProvider;

  public RoomViewmodels_Factory(Provider<RoomRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoomViewmodels get() {
    return newInstance(repositoryProvider.get());
  }

  public static RoomViewmodels_Factory create(Provider<RoomRepository> repositoryProvider) {
    return new RoomViewmodels_Factory(repositoryProvider);
  }

  public static RoomViewmodels newInstance(RoomRepository repository) {
    // newInstance bypasses the provider, so a caller that already holds a repository can construct
    // the view model directly.
    return new RoomViewmodels(repository);
  }
}
