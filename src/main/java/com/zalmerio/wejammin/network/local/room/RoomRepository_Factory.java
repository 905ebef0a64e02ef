/*
 * Assembles a RoomRepository from both databases. get() resolves an UploadDatabase and a
 * DraftDatabase from their providers and passes them, in that order, to the repository constructor
 * through newInstance. Each get() yields a new repository, while whether the databases are shared
 * depends on the providers.
 */
package com.zalmerio.wejammin.network.local.room;

import com.zalmerio.wejammin.network.local.room.draft.DraftDatabase;
import com.zalmerio.wejammin.network.local.room.upload.UploadDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRepository_Factory implements Factory<RoomRepository> {
  private final Provider<UploadDatabase> dbProvider;

  private final Provider<DraftDatabase> draftDbProvider;

  public RoomRepository_Factory(Provider<UploadDatabase> dbProvider,
      Provider<DraftDatabase> draftDbProvider) {
    this.dbProvider = dbProvider;
    this.draftDbProvider = draftDbProvider;
  }

  @Override
  public RoomRepository get() {
    // Argument order matters: the upload database comes first and the draft database second,
    // matching newInstance's parameters.
    return newInstance(dbProvider.get(), draftDbProvider.get());
  }

  public static RoomRepository_Factory create(Provider<UploadDatabase> dbProvider,
      Provider<DraftDatabase> draftDbProvider) {
    return new RoomRepository_Factory(dbProvider, draftDbProvider);
  }

  public static RoomRepository newInstance(UploadDatabase db, DraftDatabase draftDb) {
    return new RoomRepository(db, draftDb);
  }
}
