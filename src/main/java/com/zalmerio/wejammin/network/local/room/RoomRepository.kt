/*
 * Exposes the upload and draft tables of two Room databases as suspend functions, each handing one
 * DAO call to SafeRoomCall and returning its result as a RoomViewState. No state is kept beyond
 * the two injected databases.
 */
package com.zalmerio.wejammin.network.local.room

import com.zalmerio.wejammin.network.local.room.draft.DraftData
import com.zalmerio.wejammin.network.local.room.draft.DraftDatabase
import com.zalmerio.wejammin.network.local.room.upload.UploadData
import com.zalmerio.wejammin.network.local.room.upload.UploadDatabase
import javax.inject.Inject

/**
 * Upload rows are read and written only through db, and draft rows only through draftDb.
 */
class RoomRepository @Inject constructor(private val db: UploadDatabase, private val draftDb: DraftDatabase):
    SafeRoomCall {

    suspend fun insert(uploadData: UploadData): RoomViewState<Long> = SafeRoomCall { db.uploadDao().addData(uploadData) }

    suspend fun findAllUploadData(): RoomViewState<List<UploadData>> = SafeRoomCall { db.uploadDao().findAll() }

    suspend fun deleteUploadData(id: Int): RoomViewState<Int> = SafeRoomCall { db.uploadDao().deleteItem(id) }

    suspend fun insertDraft(draftData: DraftData): RoomViewState<Long> = SafeRoomCall { draftDb.draftDao().addDraft(draftData) }

    suspend fun updateDraft(draftData: DraftData): RoomViewState<Int> = SafeRoomCall { draftDb.draftDao().updateDraft(draftData) }

    suspend fun findAllDraftData(): RoomViewState<List<DraftData>> = SafeRoomCall { draftDb.draftDao().findAllDraft() }

    suspend fun deleteDraftData(idList: List<Int>): RoomViewState<Int> = SafeRoomCall { draftDb.draftDao().deleteDraft(idList) }

    suspend fun  checkDraftData(id:Int): RoomViewState<Boolean> = SafeRoomCall { draftDb.draftDao().isRowIsExist(id)}

    /**
     * Draft rows are deleted first, then run deletes the upload rows; only the upload delete's Int
     * is returned, so the draft count is dropped.
     */
    suspend fun deteleAllData(): RoomViewState<Int> = SafeRoomCall { draftDb.draftDao().delete().run { db.uploadDao().delete() } }

}
