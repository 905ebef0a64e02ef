/*
 * Room data-access interface for the UploadData table. Every call is a suspend function and so
 * must run from a coroutine; the insert returns the new row id, and updates and deletes return
 * affected-row counts.
 */
package com.zalmerio.wejammin.network.local.room.upload

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface UplaodDao {
    @Query("SELECT * FROM UploadData")
    suspend fun findAll(): MutableList<UploadData>

    @Insert
    suspend fun addData(uploadData: UploadData): Long

    @Update
    suspend fun updateData(notuploadDataes: UploadData): Int

    /**
     * Returns 0 when no row has the given id, rather than failing.
     */
    @Query("DELETE FROM UploadData WHERE id = :id")
    suspend fun deleteItem(id: Int): Int

    @Query("DELETE FROM UploadData")
    suspend fun delete(): Int
}
