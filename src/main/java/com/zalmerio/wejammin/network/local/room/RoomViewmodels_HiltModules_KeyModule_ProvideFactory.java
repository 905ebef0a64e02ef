/*
 * Supplies the RoomViewmodels key string from KeyModule. The factory holds no state, so one shared
 * instance, held in InstanceHolder, is returned from every create() call.
 */
package com.zalmerio.wejammin.network.local.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomViewmodels_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomViewmodels_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoomViewmodels_HiltModules.KeyModule.provide());
  }

  /**
   * Java loads this holder class only on first use, so the single instance is built lazily and
   * thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final RoomViewmodels_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomViewmodels_HiltModules_KeyModule_ProvideFactory();
  }
}
