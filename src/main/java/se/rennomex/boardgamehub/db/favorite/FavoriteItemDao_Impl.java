/*
 * Carries out FavoriteItemDao's suspend writes and one LiveData read against favorite_table. Each
 * write hands a Callable to CoroutinesRoom.execute, which runs it and resumes the continuation
 * with its result. The Callable wraps the adapter's whole batch in one transaction. Both adapters
 * bind rows through FavoriteTypeConverter, which turns the enums into ordinals. The read registers
 * favorite_table with the invalidation tracker, so each change reruns the query while the LiveData
 * is observed.
 */
package se.rennomex.boardgamehub.db.favorite;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for favorite_table. Rows are keyed by id alone, so inserting a favorite replaces any
 * row with the same id and deleting one matches on id only.
 */
@SuppressWarnings("unchecked")
public final class FavoriteItemDao_Impl implements FavoriteItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FavoriteItem> __insertionAdapterOfFavoriteItem;

  /**
   * One converter serves both adapters and the query; it holds no state.
   */
  public final FavoriteTypeConverter __favoriteTypeConverter = new FavoriteTypeConverter();

  public final EntityDeletionOrUpdateAdapter<FavoriteItem> __deletionAdapterOfFavoriteItem;

  public FavoriteItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteItem = new EntityInsertionAdapter<FavoriteItem>(__db) {
      @Override
      public String createQuery() {
        // Parameters bind in this order: 1 id, 2 type ordinal, 3 status ordinal, 4 created; bind
        // below must match it.
        return "INSERT OR REPLACE INTO `favorite_table` (`id`,`favoriteType`,`favoriteStatus`,`created`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteItem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = __favoriteTypeConverter.favoriteTypeToInt(value.getFavoriteType());
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = __favoriteTypeConverter.favoriteStatusToInt(value.getFavoriteStatus());
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getCreated());
      }
    };
    this.__deletionAdapterOfFavoriteItem = new EntityDeletionOrUpdateAdapter<FavoriteItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an item with a different type or status still deletes the
        // stored row.
        return "DELETE FROM `favorite_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertOrUpdate(final FavoriteItem[] obj,
      final Continuation<? super Unit> continuation) {
    // true has Room run the block as a transaction on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If a write throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back the whole batch.
        __db.beginTransaction();
        try {
          // Items are inserted in array order, so with a repeated id in one call the last item
          // wins.
          __insertionAdapterOfFavoriteItem.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final FavoriteItem[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each item by its id; an id not in the table changes nothing.
          __deletionAdapterOfFavoriteItem.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Not declared on FavoriteItemDao: FavoriteItemRepository reaches it through this class. The
   * LiveData runs the query again whenever favorite_table changes.
   */
  public LiveData<List<Integer>> getAllFavoriteIds(final FavoriteType favoriteType) {
    final String _sql = "SELECT id FROM favorite_table WHERE favoriteType = ?";
    // Takes a pooled statement with one argument slot, given back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = __favoriteTypeConverter.favoriteTypeToInt(favoriteType);
    _statement.bindLong(_argIndex, _tmp);
    // false: the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_table"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        // Runs each time the LiveData becomes active or the table changes; the cursor is closed
        // even if reading fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; with no favorites of this type the list stays empty.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is id, the only column selected.
            _item = _cursor.getInt(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is reused on every rerun, so it goes back to the pool only when the
        // Callable is collected.
        _statement.release();
      }
    });
  }
}
