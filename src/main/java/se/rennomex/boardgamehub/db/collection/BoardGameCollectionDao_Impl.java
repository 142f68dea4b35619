/*
 * Writes BoardGameCollection rows to boardgame_collection_table through Room. insertOrUpdate wraps
 * the array in BoardGameCollectionInsertCallable, which runs this class's insertion adapter inside
 * one transaction. Before binding, the adapter serialises the boardGames list to a JSON string
 * with the shared converter.
 */
package se.rennomex.boardgamehub.db.collection;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.rennomex.boardgamehub.db.BoardGameCollectionItemListConverter;

@SuppressWarnings("unchecked")
public final class BoardGameCollectionDao_Impl implements BoardGameCollectionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BoardGameCollection> __insertionAdapterOfBoardGameCollection;

  public final BoardGameCollectionItemListConverter __boardGameCollectionItemListConverter = new BoardGameCollectionItemListConverter();

  public BoardGameCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoardGameCollection = new EntityInsertionAdapter<BoardGameCollection>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0. For example, id 0 is written as NULL
        // while id 7 is written as 7 and replaces any row whose key clashes.
        return "INSERT OR REPLACE INTO `boardgame_collection_table` (`user`,`publicationDate`,`boardGames`,`id`,`created`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardGameCollection value) {
        if (value.getUser() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUser());
        }
        if (value.getPublicationDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublicationDate());
        }
        // The converter's JSON result is bound as SQL NULL when it returns null.
        final String _tmp = __boardGameCollectionItemListConverter.boardGameCollectionItemListToJson(value.boardGames);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The raw id is bound here; the nullif in the query applies the zero rule.
        stmt.bindLong(4, value.id);
        stmt.bindLong(5, value.created);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM boardgame_collection_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrUpdate(final BoardGameCollection[] boardGameCollection,
      Continuation<? super Unit> continuation) {
    // As in the property DAO, the true flag runs the callable in Room's transaction context, and
    // the callable commits the whole array together.
    return CoroutinesRoom.execute(__db, true, new BoardGameCollectionInsertCallable(this, boardGameCollection), continuation);
  }
}
