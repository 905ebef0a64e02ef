/*
 * Registers RoomViewmodels in two halves that share one string key. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.zalmerio.wejammin.network.local.room;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomViewmodels_HiltModules {
  private RoomViewmodels_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalmerio.wejammin.network.local.room.RoomViewmodels")
    public abstract ViewModel binds(RoomViewmodels vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey on binds, or the entry in the key set
      // will not match the entry in the map.
      return "com.zalmerio.wejammin.network.local.room.RoomViewmodels";
    }
  }
}
