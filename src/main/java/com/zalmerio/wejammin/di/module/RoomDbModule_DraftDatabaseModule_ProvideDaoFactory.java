/*
 * Produces the DraftDao. get() resolves a DraftDatabase from the injected provider and passes it
 * to RoomDbModule.DraftDatabaseModule.INSTANCE.provideDao, throwing if the module yields null. It
 * follows the same path as the upload DAO factory but is bound to the draft database module.
 */
package com.zalmerio.wejammin.di.module;

import com.zalmerio.wejammin.network.local.room.draft.DraftDao;
import com.zalmerio.wejammin.network.local.room.draft.DraftDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_DraftDatabaseModule_ProvideDaoFactory implements Factory<DraftDao> {
  private final Provider<DraftDatabase> databaseProvider;

  public RoomDbModule_DraftDatabaseModule_ProvideDaoFactory(
      Provider<DraftDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DraftDao get() {
    // The database is fetched when get() runs, not at construction, so building this factory never
    // touches the database provider.
    return provideDao(databaseProvider.get());
  }

  public static RoomDbModule_DraftDatabaseModule_ProvideDaoFactory create(
      Provider<DraftDatabase> databaseProvider) {
    return new RoomDbModule_DraftDatabaseModule_ProvideDaoFactory(databaseProvider);
  }

  public static DraftDao provideDao(DraftDatabase database) {
    return Preconditions.checkNotNullFromProvides(RoomDbModule.DraftDatabaseModule.INSTANCE.provideDao(database));
  }
}
