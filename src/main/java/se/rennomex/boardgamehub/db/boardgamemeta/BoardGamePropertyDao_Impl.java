/*
 * Stores and reads board game property rows in boardgame_property_table through Room.
 * insertOrUpdate hands the array to BoardGamePropertyInsertCallable, which runs this class's
 * insertion adapter inside a transaction through CoroutinesRoom.execute. getProperty binds an id
 * and a converted property type into a pooled query, then maps at most the first matching row back
 * into a BoardGameProperty. One PropertyTypeConverter instance turns the enum into an int when
 * writing and back when reading, so stored values and lookups use the same mapping.
 */
package se.rennomex.boardgamehub.db.boardgamemeta;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.rennomex.boardgamehub.db.PropertyTypeConverter;

@SuppressWarnings("unchecked")
public final class BoardGamePropertyDao_Impl implements BoardGamePropertyDao {
  /**
   * BoardGamePropertyInsertCallable reads this field to begin and end its transaction.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every batch; BoardGamePropertyInsertCallable
   * calls insert on it.
   */
  public final EntityInsertionAdapter<BoardGameProperty> __insertionAdapterOfBoardGameProperty;

  public final PropertyTypeConverter __propertyTypeConverter = new PropertyTypeConverter();

  public BoardGamePropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoardGameProperty = new EntityInsertionAdapter<BoardGameProperty>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary key constraint is removed and
        // rewritten instead of failing the insert, which gives insertOrUpdate its upsert
        // behaviour.
        return "INSERT OR REPLACE INTO `boardgame_property_table` (`id`,`name`,`description`,`propertyType`,`created`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardGameProperty value) {
        // Placeholder indexes 1 to 5 follow the column order in the query above. The id is bound
        // as given, so an id of 0 is stored as 0.
        stmt.bindLong(1, value.id);
        // A null name is written as SQL NULL through bindNull and is not passed to bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        // The enum is stored as an integer; getProperty reverses this with toPropertyType on the
        // same converter.
        final int _tmp = __propertyTypeConverter.toInt(value.propertyType);
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.created);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM boardgame_property_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrUpdate(final BoardGameProperty[] boardGameProperty,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable in Room's transaction context. The callable also wraps the
    // whole array in one transaction, so either every row is written or none is.
    return CoroutinesRoom.execute(__db, true, new BoardGamePropertyInsertCallable(this, boardGameProperty), continuation);
  }

  @Override
  public Object getProperty(final int id, final PropertyType propertyType, Continuation<? super BoardGameProperty> continuation) {
    final String _sql = "SELECT * FROM boardgame_property_table WHERE id = ? AND propertyType = ?";
    // Takes a statement with two arguments from Room's pool. The finally block below returns it,
    // so each call acquires a new one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // The enum is converted exactly as on insert, so the integer compared here matches the stored
    // value.
    final int _tmp = __propertyTypeConverter.toInt(propertyType);
    _statement.bindLong(_argIndex, _tmp);
    // The false flag means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<BoardGameProperty>() {
      @Override
      public BoardGameProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, and an exception is thrown if any expected
          // column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final BoardGameProperty _result;
          // Only the first row is read, and any further matches are ignored. If no row matches,
          // the method produces null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final PropertyType _tmpPropertyType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPropertyType);
            _tmpPropertyType = __propertyTypeConverter.toPropertyType(_tmp_1);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result = new BoardGameProperty(_tmpId,_tmpName,_tmpDescription,_tmpPropertyType,_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees both even when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
