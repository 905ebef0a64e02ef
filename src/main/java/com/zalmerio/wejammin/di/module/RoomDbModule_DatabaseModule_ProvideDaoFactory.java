/*
 * Produces the UplaodDao for the upload database. get() first resolves an UploadDatabase from the
 * injected provider, then passes it to the shared RoomDbModule.DatabaseModule object, and the DAO
 * it returns is null-checked before being handed out.
 */
package com.zalmerio.wejammin.di.module;

import com.zalmerio.wejammin.network.local.room.upload.UplaodDao;
import com.zalmerio.wejammin.network.local.room.upload.UploadDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_DatabaseModule_ProvideDaoFactory implements Factory<UplaodDao> {
  private final Provider<UploadDatabase> databaseProvider;

  public RoomDbModule_DatabaseModule_ProvideDaoFactory(
      Provider<UploadDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UplaodDao get() {
    // The provider is asked again on every call, so each DAO request goes through whatever
    // database that provider currently returns.
    return provideDao(databaseProvider.get());
  }

  public static RoomDbModule_DatabaseModule_ProvideDaoFactory create(
      Provider<UploadDatabase> databaseProvider) {
    return new RoomDbModule_DatabaseModule_ProvideDaoFactory(databaseProvider);
  }

  public static UplaodDao provideDao(UploadDatabase database) {
    // Calls through the module's INSTANCE field rather than a held module, so no module object has
    // to be passed to this factory.
    return Preconditions.checkNotNullFromProvides(RoomDbModule.DatabaseModule.INSTANCE.provideDao(database));
  }
}
