/*
 * Creates the DraftDatabase from a Context supplied by a provider, delegating to the shared
 * DraftDatabaseModule object and rejecting a null return. The static provideDatabase gives the
 * same result to a caller that already has a Context.
 */
package com.zalmerio.wejammin.di.module;

import android.content.Context;

import com.zalmerio.wejammin.network.local.room.draft.DraftDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_DraftDatabaseModule_ProvideDatabaseFactory implements Factory<DraftDatabase> {
  private final Provider<Context> contextProvider;

  public RoomDbModule_DraftDatabaseModule_ProvideDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DraftDatabase get() {
    // The Context provider is not consulted until a database is actually requested, and it is
    // consulted again on every request.
    return provideDatabase(contextProvider.get());
  }

  public static RoomDbModule_DraftDatabaseModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomDbModule_DraftDatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static DraftDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomDbModule.DraftDatabaseModule.INSTANCE.provideDatabase(context));
  }
}
