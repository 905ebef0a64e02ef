/*
 * Hilt modules that provide two Room databases, one for uploads and one for drafts, each a
 * singleton whose DAO is taken from that same instance. The outer class only groups the two
 * objects; Hilt finds them through their Module and InstallIn annotations.
 */
package com.zalmerio.wejammin.di.module

import android.content.Context
import androidx.room.Room
import com.zalmerio.wejammin.network.local.room.draft.DraftDao
import com.zalmerio.wejammin.network.local.room.draft.DraftDatabase
import com.zalmerio.wejammin.network.local.room.upload.UplaodDao
import com.zalmerio.wejammin.network.local.room.upload.UploadDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

class RoomDbModule {

    @Module
    @InstallIn(SingletonComponent::class)
    object DatabaseModule {

        /**
         * On a schema version change with no migration, Room drops and recreates the tables,
         * losing stored rows; multi-instance invalidation lets other processes see changes.
         */
        @Provides
        @Singleton
        fun provideDatabase(@ApplicationContext context: Context): UploadDatabase =
            Room.databaseBuilder(
                context,
                UploadDatabase::class.java,
                "UPLOADDATA"
            )
                .fallbackToDestructiveMigration()
                .enableMultiInstanceInvalidation()
                .build()

        @Provides
        @Singleton
        fun provideDao(database: UploadDatabase): UplaodDao =
            database.uploadDao()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    object DraftDatabaseModule {

        @Provides
        @Singleton
        fun provideDatabase(@ApplicationContext context: Context): DraftDatabase =
            Room.databaseBuilder(
                context,
                DraftDatabase::class.java,
                "DRAFTDATA"
            )
                .fallbackToDestructiveMigration()
                .enableMultiInstanceInvalidation()
                .build()

        /**
         * Singleton DAO from the singleton DraftDatabase, so every injection shares one instance.
         */
        @Provides
        @Singleton
        fun provideDao(database: DraftDatabase): DraftDao =
            database.draftDao()
    }

}
