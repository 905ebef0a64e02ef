/*
 * Implements DraftDao over the DraftData table and its four columns: id, jam_data, videoPath and
 * beatDetails. The constructor builds an insert adapter, an update adapter and a shared delete-all
 * statement once, and the methods reuse them; the other queries compile their SQL on each call.
 * All DAO operations except isRowIsExist run through CoroutinesRoom.execute and deliver their
 * result through the Continuation. Each write wraps its statement in begin,
 * setTransactionSuccessful and end, so an exception skips the success mark and the work is rolled
 * back. isRowIsExist is a blocking call and refuses to run inside a suspending transaction.
 */
package com.zalmerio.wejammin.network.local.room.draft;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Maps DraftDao onto the DraftData table.
 */
public final class DraftDao_DraftDatabase_Impl implements DraftDao {
    /**
     * The database that every adapter, statement and query runs against; it also opens and closes
     * the transactions.
     */
    private final RoomDatabase db;

    /**
     * Binds a DraftData into the INSERT OR REPLACE statement; addDraft is its only user.
     */
    private final EntityInsertionAdapter<DraftData> insertionAdapterOfDraftData;

    private final EntityDeletionOrUpdateAdapter<DraftData> updateAdapterOfDraftData;

    /**
     * The DELETE FROM DraftData statement. acquire and release let it be compiled once and then
     * reused.
     */
    private final SharedSQLiteStatement preparedStmtOfDelete;

    public DraftDao_DraftDatabase_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfDraftData = new EntityInsertionAdapter<DraftData>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so the database can assign the key,
                // while any other id is kept, and OR REPLACE overwrites an existing row with that
                // id. For example, id 0 adds a new draft, and id 7 replaces draft 7 if it exists.
                return "INSERT OR REPLACE INTO `DraftData` (`id`,`jam_data`,`videoPath`,`beatDetails`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DraftData entity) {
                // Position 1 is id. Positions 2 to 4 bind NULL when the matching field is null,
                // because bindString rejects null.
                statement.bindLong(1, entity.getId());
                if (entity.getJamData() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getJamData());
                }
                if (entity.getVideoPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getVideoPath());
                }
                if (entity.getBeatDetails() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBeatDetails());
                }
            }
        };
        this.updateAdapterOfDraftData = new EntityDeletionOrUpdateAdapter<DraftData>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a conflicting row get replaced instead of failing the update.
                // The fifth placeholder feeds the WHERE clause.
                return "UPDATE OR REPLACE `DraftData` SET `id` = ?,`jam_data` = ?,`videoPath` = ?,`beatDetails` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DraftData entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getJamData() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getJamData());
                }
                if (entity.getVideoPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getVideoPath());
                }
                if (entity.getBeatDetails() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBeatDetails());
                }
                // The same id fills the WHERE clause, so a DraftData whose id is not in the table
                // updates zero rows.
                statement.bindLong(5, entity.getId());
            }
        };
        this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every draft row.
                final String _query = "DELETE FROM DraftData";
                return _query;
            }
        };
    }

    @Override
    public Object addDraft(final DraftData draftData, final Continuation<? super Long> arg1) {
        // true marks this as a write run in a transaction. The Long returned is the row id of the
        // inserted row.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    final Long _result = insertionAdapterOfDraftData.insertAndReturnId(draftData);
                    // The transaction is marked successful only after the insert returns; if the
                    // insert throws, endTransaction rolls it back.
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object updateDraft(final DraftData draftData, final Continuation<? super Integer> arg1) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                db.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is 0 when no row has the
                    // given id.
                    final int _total = updateAdapterOfDraftData.handle(draftData);
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object delete(final Continuation<? super Integer> arg0) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired before the transaction and released in finally, after
                // endTransaction, so it is returned for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
                db.beginTransaction();
                try {
                    // Returns how many rows were deleted, which is 0 for an empty table.
                    final Integer _result = _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDelete.release(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object findAllDraft(final Continuation<? super List<DraftData>> arg0) {
        // Lists drafts newest first by id, for example ids 3, 2, 1. The query has no bound
        // arguments.
        final String _sql = "SELECT * FROM DraftData ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets a cancelled coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this is a read, so no transaction is started.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DraftData>>(
                ) {
            @Override
            public List<DraftData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, _cancellationSignal);
                try {
                    // Column indexes are looked up by name once, before the loop; each lookup
                    // throws if its column is missing.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfJamData = CursorUtil.getColumnIndexOrThrow(_cursor, "jam_data");
                    final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
                    final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "beatDetails");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // never null.
                    final List<DraftData> _result = new ArrayList<DraftData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DraftData _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpJamData;
                        // Each text column is checked with isNull first, so a stored NULL comes
                        // back as a null field in DraftData.
                        if (_cursor.isNull(_cursorIndexOfJamData)) {
                            _tmpJamData = null;
                        } else {
                            _tmpJamData = _cursor.getString(_cursorIndexOfJamData);
                        }
                        final String _tmpVideoPath;
                        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                            _tmpVideoPath = null;
                        } else {
                            _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                        }
                        final String _tmpBeatDetails;
                        if (_cursor.isNull(_cursorIndexOfBeatDetails)) {
                            _tmpBeatDetails = null;
                        } else {
                            _tmpBeatDetails = _cursor.getString(_cursorIndexOfBeatDetails);
                        }
                        _item = new DraftData(_tmpId,_tmpJamData,_tmpVideoPath,_tmpBeatDetails);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the query object are freed in finally, so both are released
                    // even if mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public boolean isRowIsExist(final int uid) {
        // EXISTS yields a single row holding 1 or 0.
        final String _sql = "SELECT EXISTS(SELECT * FROM DraftData WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        // Throws if called inside a suspending transaction, because this query runs directly on
        // the caller's thread.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final boolean _result;
            // With no row the result is false; otherwise any nonzero value means true, so 1 gives
            // true and 0 gives false.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object deleteDraft(final List<Integer> uids, final Continuation<? super Integer> arg1) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The SQL is rebuilt on each call because the number of placeholders equals the
                // list size. For [4, 9] the text becomes DELETE FROM DraftData where id in (?,?).
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM DraftData where id in (");
                final int _inputSize = uids.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // The statement is compiled for this call only and is not cached for reuse.
                final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
                int _argIndex = 1;
                // Placeholders start at 1 and are filled in list order. A null entry binds NULL,
                // which matches no id, and a duplicate id just matches the same row again.
                for (Integer _item : uids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item.intValue());
                    }
                    _argIndex++;
                }
                db.beginTransaction();
                try {
                    // Returns the number of rows removed, which counts each matching row once.
                    final Integer _result = _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * This DAO uses no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
