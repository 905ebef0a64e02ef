/*
 * Builds in-memory draft and upload Room databases for each test instance, so no rows carry over,
 * and closes them afterwards. It checks drafts through RoomRepository: listed newest first, an
 * update and a delete each reporting one affected row, and a deleted draft no longer found.
 */
package com.zalmerio.wejammin.network.local.room

import android.app.Application
import androidx.room.Room
import com.zalmerio.wejammin.network.local.room.draft.DraftData
import com.zalmerio.wejammin.network.local.room.draft.DraftDatabase
import com.zalmerio.wejammin.network.local.room.upload.UploadDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries is needed because runBlocking calls the repository on the test
     * thread.
     */
    private val draftDb = Room.inMemoryDatabaseBuilder(context, DraftDatabase::class.java)
        .fallbackToDestructiveMigration().enableMultiInstanceInvalidation().allowMainThreadQueries().build()
    private val uploadDb = Room.inMemoryDatabaseBuilder(context, UploadDatabase::class.java)
        .fallbackToDestructiveMigration().enableMultiInstanceInvalidation().allowMainThreadQueries().build()
    private val repository = RoomRepository(uploadDb, draftDb)

    @After
    fun close() {
        draftDb.close()
        uploadDb.close()
    }

    /**
     * A non-Success result fails the test through the cast.
     */
    private suspend fun drafts() = (repository.findAllDraftData() as RoomViewState.Success).value

    @Test
    fun draftsAreListedNewestFirstUpdatedAndDeleted() = runBlocking<Unit> {
        repository.insertDraft(DraftData(jamData = "first"))
        repository.insertDraft(DraftData(jamData = "second"))
        // The list destructures into its first two rows. The second insert comes first.
        val (newest, oldest) = drafts()
        assertEquals(listOf("second", "first"), listOf(newest.jamData, oldest.jamData))

        assertEquals(RoomViewState.Success(1), repository.updateDraft(oldest.copy(videoPath = "take2.mp4")))
        assertEquals(RoomViewState.Success(1), repository.deleteDraftData(listOf(newest.id)))

        // copy keeps the row's id, so equality compares the whole stored row.
        assertEquals(listOf(oldest.copy(videoPath = "take2.mp4")), drafts())
        assertEquals(RoomViewState.Success(false), repository.checkDraftData(newest.id))
    }
}
