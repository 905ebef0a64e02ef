/*
 * Declares Room queries for saved drafts: insert or replace, an existence check, deletion by a
 * list of ids, listing with the highest id first, and clearing the table.
 */
package com.zalmerio.wejammin.network.local.room.draft

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DraftDao {

    /**
     * Returns the row id; a draft whose id already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDraft(draftData: DraftData): Long

    /**
     * This call does not suspend, so callers must run it off the main thread.
     */
    @Query("SELECT EXISTS(SELECT * FROM draftData WHERE id = :id)")
    fun isRowIsExist(id: Int): Boolean

    @Query("DELETE  FROM draftData WHERE id IN (:idList)")
    suspend fun deleteDraft(idList: List<Int>): Int


    @Query("SELECT * FROM draftData ORDER BY id DESC")
    suspend fun findAllDraft(): List<DraftData>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDraft(draftData: DraftData): Int

    @Query("DELETE  FROM draftData")
    suspend fun delete(): Int

}
