/*
 * Room DAO for the search suggestions in suggestion_table. The constructor builds three statement
 * holders against one RoomDatabase. The suspend writes pass a Callable to CoroutinesRoom.execute
 * and wrap it in their own transaction. getAllSuggestions returns LiveData that the invalidation
 * tracker re-queries after each committed change, so every insert or delete made here refreshes
 * observers of the list.
 */
package se.rennomex.boardgamehub.db.suggestion;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for suggestion_table. Rows are keyed by the formatted text, so inserting a
 * suggestion that formats like a stored one replaces that row, and deleting matches on it alone.
 */
@SuppressWarnings("unchecked")
public final class SuggestionDao_Impl implements SuggestionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Suggestion> __insertionAdapterOfSuggestion;

  public final EntityDeletionOrUpdateAdapter<Suggestion> __deletionAdapterOfSuggestion;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSuggestions;

  public SuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Values are bound by position, in the column order of the INSERT. A null string is bound as
    // SQL NULL, so the later positions keep their places.
    this.__insertionAdapterOfSuggestion = new EntityInsertionAdapter<Suggestion>(__db) {
      @Override
      public String createQuery() {
        // A replaced row takes the new created value, so entering a stored search again moves it
        // to the top of getAllSuggestions.
        return "INSERT OR REPLACE INTO `suggestion_table` (`original_suggestion`,`formattedSuggestion`,`created`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Suggestion value) {
        if (value.getOriginalSuggestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOriginalSuggestion());
        }
        if (value.getFormattedSuggestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormattedSuggestion());
        }
        stmt.bindLong(3, value.getCreated());
      }
    };
    this.__deletionAdapterOfSuggestion = new EntityDeletionOrUpdateAdapter<Suggestion>(__db) {
      @Override
      public String createQuery() {
        // Only the formatted text is matched. A null one binds NULL, and SQL's = never matches
        // NULL, so such a suggestion deletes nothing.
        return "DELETE FROM `suggestion_table` WHERE `formattedSuggestion` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Suggestion value) {
        if (value.getFormattedSuggestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormattedSuggestion());
        }
      }
    };
    // acquire lends out one compiled statement, and it must come back through release.
    this.__preparedStmtOfDeleteAllSuggestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggestion_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrUpdate(final Suggestion[] obj,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional, so Room runs it on its transaction dispatcher
    // and resumes the continuation with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSuggestion.insert(obj);
          // This is reached only if every row was inserted. If one insert throws, endTransaction
          // rolls back, so three suggestions, for example, are stored all together or not at all.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Suggestion[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Suggestions with no matching row change nothing, and the count of deleted rows is
          // dropped.
          __deletionAdapterOfSuggestion.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllSuggestions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it returns to the holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSuggestions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSuggestions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Suggestion>> getAllSuggestions() {
    // Newest first, so the latest search heads the list.
    final String _sql = "SELECT * FROM suggestion_table ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read does not run in a transaction. The Callable runs on a background
    // executor while the LiveData is active, and again after each invalidation of
    // suggestion_table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"suggestion_table"}, false, new Callable<List<Suggestion>>() {
      @Override
      public List<Suggestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOriginalSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "original_suggestion");
          final int _cursorIndexOfFormattedSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedSuggestion");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<Suggestion> _result = new ArrayList<Suggestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Suggestion _item;
            final String _tmpOriginalSuggestion;
            _tmpOriginalSuggestion = _cursor.getString(_cursorIndexOfOriginalSuggestion);
            final String _tmpFormattedSuggestion;
            _tmpFormattedSuggestion = _cursor.getString(_cursorIndexOfFormattedSuggestion);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item = new Suggestion(_tmpOriginalSuggestion,_tmpFormattedSuggestion,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a throw while reading a row.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back only once the Callable is collected, so it is held for as
        // long as the LiveData keeps the Callable.
        _statement.release();
      }
    });
  }
}
