/*
 * Defines a Room database at schema version 1 with only the draft table, registers the JSON list
 * converters and exposes the draft DAO.
 */
package com.zalmerio.wejammin.network.local.room.draft

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalmerio.wejammin.network.local.room.converters.Converters

@Database(
    entities = [DraftData::class],
    version = 1
)
@TypeConverters(Converters::class)
abstract class DraftDatabase : RoomDatabase() {
    abstract fun draftDao(): DraftDao
}
