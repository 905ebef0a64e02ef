/*
 * Room database joining the draft and upload tables at schema version 2; Room's generated subclass
 * implements both abstract DAO accessors.
 */
package com.zalmerio.wejammin.network.local.room.upload

import androidx.room.Database
import androidx.room.RoomDatabase

import com.zalmerio.wejammin.network.local.room.draft.DraftDao
import com.zalmerio.wejammin.network.local.room.draft.DraftData

@Database(
    entities = [DraftData::class,UploadData::class],
    version = 2,
    exportSchema = false
)
abstract class UploadDatabase: RoomDatabase() {

    abstract fun draftDao(): DraftDao
    abstract fun uploadDao(): UplaodDao

}
