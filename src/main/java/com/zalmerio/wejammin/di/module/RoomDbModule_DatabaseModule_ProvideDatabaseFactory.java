/*
 * Builds the UploadDatabase from an Android Context. get() pulls the Context from its provider and
 * passes it to RoomDbModule.DatabaseModule.INSTANCE.provideDatabase, rejecting a null result.
 * UploadDatabase is the type that the upload DAO factory and RoomRepository_Factory ask their
 * providers for.
 */
package com.zalmerio.wejammin.di.module;

import android.content.Context;

import com.zalmerio.wejammin.network.local.room.upload.UploadDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_DatabaseModule_ProvideDatabaseFactory implements Factory<UploadDatabase> {
  private final Provider<Context> contextProvider;

  public RoomDbModule_DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadDatabase get() {
    // No database is stored here, so each get() calls provideDatabase again with the Context its
    // provider returns.
    return provideDatabase(contextProvider.get());
  }

  public static RoomDbModule_DatabaseModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomDbModule_DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static UploadDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomDbModule.DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
