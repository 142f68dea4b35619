/*
 * Stores and reads BoardGame rows in boardgame_table through Room, turning each nested field into
 * a JSON string with shared converter instances on the way in and back into objects on the way
 * out. Writes are suspend calls run through CoroutinesRoom, and each one runs inside its own
 * transaction using either the insertion adapter or one of the reusable prepared statements built
 * in the constructor. Reads bind their query arguments before any work is scheduled, then map
 * cursor rows into BoardGame objects by looking columns up by name. Three reads return LiveData
 * that rerun the same bound query whenever a watched table changes.
 */
package se.rennomex.boardgamehub.db.boardgame;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.rennomex.boardgamehub.api.GameType;
import se.rennomex.boardgamehub.db.CommentListConverter;
import se.rennomex.boardgamehub.db.GameTypeConverter;
import se.rennomex.boardgamehub.db.LinkTypeListConverter;
import se.rennomex.boardgamehub.db.NameListConverter;
import se.rennomex.boardgamehub.db.PollTypeListConverter;
import se.rennomex.boardgamehub.db.StatisticsConverter;
import se.rennomex.boardgamehub.db.VideoListConverter;

/**
 * Implements BoardGameDao against one RoomDatabase. The insert statement, the update statements
 * and the queries all share the same converter instances. A column rename in boardgame_table has
 * to be carried into the insert column list, the bind indexes, the UPDATE texts and every cursor
 * lookup by name, because each of these names columns independently.
 */
@SuppressWarnings("unchecked")
public final class BoardGameDao_Impl implements BoardGameDao {
  /**
   * The database passed to the constructor. Every transaction, every query and every change
   * notification in this class goes through this one instance.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binding from BoardGame fields to its 23
   * parameters; insertOrUpdate is the only method that uses it.
   */
  public final EntityInsertionAdapter<BoardGame> __insertionAdapterOfBoardGame;

  /**
   * The converters below are created once per DAO and used in both directions: the *ToJson methods
   * when binding writes and the jsonTo* methods when reading rows. A value written by one
   * converter is only read back correctly if the matching reverse method accepts the same format.
   */
  public final NameListConverter __nameListConverter = new NameListConverter();

  /**
   * Turns GameType into an int for the type column and back again; the int is bound without a null
   * check.
   */
  public final GameTypeConverter __gameTypeConverter = new GameTypeConverter();

  public final StatisticsConverter __statisticsConverter = new StatisticsConverter();

  public final VideoListConverter __videoListConverter = new VideoListConverter();

  public final CommentListConverter __commentListConverter = new CommentListConverter();

  public final LinkTypeListConverter __linkTypeListConverter = new LinkTypeListConverter();

  public final PollTypeListConverter __pollTypeListConverter = new PollTypeListConverter();

  /**
   * Prepared UPDATE that rewrites most catalogue columns of one row. A SharedSQLiteStatement
   * reuses a single compiled statement while it is free, so each acquire must be paired with a
   * release.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBoardGame;

  /**
   * Prepared UPDATE for only the statistics and comments columns of one row.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatisticsAndComments;

  /**
   * Prepared UPDATE for the lastViewedTimestamp of one row.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLastViewed;

  /**
   * Prepared UPDATE that zeroes every positive lastViewedTimestamp at once.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAllRecentBoardGames;

  /**
   * Prepared DELETE whose two thresholds must both be exceeded before a row is removed.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteStaleBoardGames;

  /**
   * Prepared DELETE with no WHERE clause, so it empties the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllBoardGames;

  /**
   * Builds the insertion adapter and the prepared statements up front. Each statement's SQL is
   * compiled only when it is first acquired, so a typo in a query text surfaces at its first call,
   * not here.
   */
  public BoardGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's bind callback runs once for each entity passed to insert, so a batch reuses
    // one statement for the whole array.
    this.__insertionAdapterOfBoardGame = new EntityInsertionAdapter<BoardGame>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key conflicts with the new one is removed and the new row
        // written in full. Every column, including lastViewedTimestamp and created, then takes the
        // value held in the BoardGame object and not the stored one.
        return "INSERT OR REPLACE INTO `boardgame_table` (`id`,`names`,`type`,`yearPublished`,`isShown`,`description`,`imageUrl`,`thumbnailUrl`,`minPlayers`,`maxPlayers`,`minAge`,`playingTime`,`minPlayTime`,`maxPlayTime`,`statistics`,`videos`,`comments`,`links`,`polls`,`normalizedName`,`lastViewedTimestamp`,`created`,`lastSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardGame value) {
        // Parameter indexes start at 1 and follow the column order of the INSERT text: id is 1,
        // names is 2 and so on up to lastSync at 23. Reordering either side without the other
        // writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The converter may return null, and the null case is bound as SQL NULL instead of as a
        // string.
        _tmp = __nameListConverter.nameListToJson(value.getNames());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        // The converted int is bound directly, so the type always gets a number here; no NULL path
        // exists for this column.
        _tmp_1 = __gameTypeConverter.gameTypeToInt(value.getType());
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getYearPublished());
        final int _tmp_2;
        // Booleans are stored as 1 or 0; the readers below treat any nonzero value as true.
        _tmp_2 = value.isShown() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Nullable text fields bind NULL when absent, which readers get back as null from
        // getString.
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailUrl());
        }
        // The player, age and time counts are boxed Integers, so null must be checked before
        // unboxing into bindLong. Without this check a missing value would throw a
        // NullPointerException instead of storing NULL.
        if (value.getMinPlayers() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMinPlayers());
        }
        if (value.getMaxPlayers() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMaxPlayers());
        }
        if (value.getMinAge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMinAge());
        }
        if (value.getPlayingTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPlayingTime());
        }
        if (value.getMinPlayTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMinPlayTime());
        }
        if (value.getMaxPlayTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getMaxPlayTime());
        }
        final String _tmp_3;
        // Statistics and the four list fields are stored as JSON text; a null result from a
        // converter becomes NULL in the column.
        _tmp_3 = __statisticsConverter.statisticsToJson(value.getStatistics());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __videoListConverter.videoListToJson(value.getVideos());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5;
        // The comments column is written here and in updateStatisticsAndComments, but not by
        // updateBoardGame.
        _tmp_5 = __commentListConverter.commentListToJson(value.getComments());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __linkTypeListConverter.linkTypeListToJson(value.getLinks());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __pollTypeListConverter.pollTypeListToJson(value.getPolls());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        if (value.getNormalizedName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNormalizedName());
        }
        // The three long fields are primitives, so they are always bound as numbers, never NULL.
        stmt.bindLong(21, value.getLastViewedTimestamp());
        stmt.bindLong(22, value.getCreated());
        stmt.bindLong(23, value.getLastSync());
      }
    };
    // The UPDATE below leaves isShown, comments, lastViewedTimestamp and created untouched. A
    // caller can therefore refresh a game's catalogue data without losing when it was viewed or
    // created, or the comments stored for it.
    this.__preparedStmtOfUpdateBoardGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders here are positional: 18 SET values followed by the id in WHERE as the 19th.
        // updateBoardGame binds them in exactly this order.
        final String _query = "\n"
                + "        UPDATE boardgame_table SET \n"
                + "            names = ?, \n"
                + "            type = ?, \n"
                + "            yearPublished = ?, \n"
                + "            description = ?, \n"
                + "            imageUrl= ?, \n"
                + "            thumbnailUrl= ?, \n"
                + "            minPlayers = ?, \n"
                + "            maxPlayers = ?, \n"
                + "            minAge = ?, \n"
                + "            playingTime = ?, \n"
                + "            minPlayTime = ?, \n"
                + "            maxPlayTime = ?,\n"
                + "            statistics = ?,\n"
                + "            videos = ?,\n"
                + "            links = ?,\n"
                + "            polls = ?,\n"
                + "            normalizedName = ?,\n"
                + "            lastSync = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    // Three parameters in order: statistics JSON, comments JSON, then the row id.
    this.__preparedStmtOfUpdateStatisticsAndComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE boardgame_table SET statistics = ?, comments = ? WHERE id = ?";
        return _query;
      }
    };
    // Created but never kept or used.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE boardgame_table SET videos = ? WHERE id = ?";
        return _query;
      }
    };
    // Two parameters in order: the new timestamp, then the row id.
    this.__preparedStmtOfUpdateLastViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE boardgame_table SET lastViewedTimestamp = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllRecentBoardGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting the timestamp to 0 takes a row out of both recent-game queries, which select
        // only lastViewedTimestamp > 0. The WHERE clause keeps the update to rows that are
        // currently counted as recent.
        final String _query = "UPDATE boardgame_table SET lastViewedTimestamp = 0 WHERE lastViewedTimestamp > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStaleBoardGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both conditions hold. For example, with thresholds 200 and
        // 200, a row with created 100 and lastViewedTimestamp 0 is deleted, while one with created
        // 100 and lastViewedTimestamp 250 is kept.
        final String _query = "DELETE FROM boardgame_table WHERE created < ? AND lastViewedTimestamp < ?";
        return _query;
      }
    };
    // Removes every row of boardgame_table; no other table is named in this statement.
    this.__preparedStmtOfDeleteAllBoardGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM boardgame_table";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every game in the array within one transaction. The second argument to
   * execute is true, so Room runs the callable on its transaction executor and the coroutine
   * suspends until it ends.
   */
  @Override
  public Object insertOrUpdate(final BoardGame[] boardGames,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws for any element, setTransactionSuccessful is skipped, endTransaction
        // rolls back, and none of the batch is stored. The exception then reaches the caller
        // through the continuation.
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per element in array order. A later element with
          // the same key replaces the earlier one within this transaction.
          __insertionAdapterOfBoardGame.insert(boardGames);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the catalogue columns of the row with boardGameId and resumes with the number of rows
   * changed. With an existing id this is 1; with an id that has no row it is 0 and nothing is
   * inserted.
   */
  @Override
  public Object updateBoardGame(final List<BoardGame.Name> names, final GameType type,
      final int yearPublished, final String description, final String imageUrl,
      final String thumbnailUrl, final Integer minPlayers, final Integer maxPlayers,
      final Integer minAge, final Integer playingTime, final Integer minPlayTime,
      final Integer maxPlayTime, final BoardGame.Statistics statistics, final List<BoardGame.Video> videos,
      final List<BoardGame.Link> links, final List<BoardGame.Poll> polls,
      final String normalizedName, final long lastSync, final int boardGameId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquires the shared compiled UPDATE. The finally block below returns it, so it is
        // released even when binding or execution fails inside the try.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBoardGame.acquire();
        int _argIndex = 1;
        final String _tmp;
        // Every list and object argument goes through the same converter the insert path uses, so
        // the columns keep one JSON format whichever path wrote them.
        _tmp = __nameListConverter.nameListToJson(names);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final int _tmp_1;
        // The type is converted and bound as a number with no NULL branch, as in the insert path.
        _tmp_1 = __gameTypeConverter.gameTypeToInt(type);
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, yearPublished);
        _argIndex = 4;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, description);
        }
        _argIndex = 5;
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imageUrl);
        }
        _argIndex = 6;
        if (thumbnailUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thumbnailUrl);
        }
        _argIndex = 7;
        // As in the insert binding, a boxed Integer is checked for null before it is unboxed into
        // bindLong.
        if (minPlayers == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, minPlayers);
        }
        _argIndex = 8;
        if (maxPlayers == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, maxPlayers);
        }
        _argIndex = 9;
        if (minAge == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, minAge);
        }
        _argIndex = 10;
        if (playingTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, playingTime);
        }
        _argIndex = 11;
        if (minPlayTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, minPlayTime);
        }
        _argIndex = 12;
        if (maxPlayTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, maxPlayTime);
        }
        _argIndex = 13;
        final String _tmp_2;
        _tmp_2 = __statisticsConverter.statisticsToJson(statistics);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_2);
        }
        _argIndex = 14;
        final String _tmp_3;
        _tmp_3 = __videoListConverter.videoListToJson(videos);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_3);
        }
        _argIndex = 15;
        final String _tmp_4;
        _tmp_4 = __linkTypeListConverter.linkTypeListToJson(links);
        if (_tmp_4 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_4);
        }
        _argIndex = 16;
        final String _tmp_5;
        _tmp_5 = __pollTypeListConverter.pollTypeListToJson(polls);
        if (_tmp_5 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_5);
        }
        _argIndex = 17;
        if (normalizedName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, normalizedName);
        }
        // lastSync is the 18th parameter, the last SET value, so the WHERE id is bound after it as
        // the 19th.
        _argIndex = 18;
        _stmt.bindLong(_argIndex, lastSync);
        _argIndex = 19;
        // The id is bound into the WHERE clause; with no matching id the statement changes
        // nothing.
        _stmt.bindLong(_argIndex, boardGameId);
        // Binding happens before the transaction begins; only the execution itself is inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of changed rows, boxed here as the Integer the
          // continuation resumes with.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs before the release, so the statement goes back to the shared slot
          // only after the transaction has closed, whether by commit or rollback.
          __db.endTransaction();
          __preparedStmtOfUpdateBoardGame.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Replaces the statistics JSON and the whole comments JSON of one row. Comments are not merged
   * with the stored ones: the new list overwrites the column, and a null list stores NULL.
   */
  @Override
  public Object updateStatisticsAndComments(final BoardGame.Statistics statistics,
      final List<BoardGame.Comment> newComments, final int boardGameId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatisticsAndComments.acquire();
        int _argIndex = 1;
        final String _tmp;
        _tmp = __statisticsConverter.statisticsToJson(statistics);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1;
        // The whole newComments list is serialized into one string, so the column holds exactly
        // what was passed in.
        _tmp_1 = __commentListConverter.commentListToJson(newComments);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, boardGameId);
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so an id with no row completes normally with
          // nothing changed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatisticsAndComments.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Stores the given timestamp for one row. Any positive value places the game in the recent
   * queries, ordered by this value; a value of 0 or below takes it out.
   */
  @Override
  public Object updateLastViewed(final int boardGameId, final long timestamp,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastViewed.acquire();
        int _argIndex = 1;
        // The timestamp is parameter 1 and the id parameter 2, matching the SET-then-WHERE order
        // of the statement.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, boardGameId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastViewed.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the recent list for all games at once by zeroing their timestamps; the rows themselves
   * stay in the table.
   */
  @Override
  public Object removeAllRecentBoardGames(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllRecentBoardGames.acquire();
        __db.beginTransaction();
        try {
          // No parameters are bound because the statement's SQL holds the literal 0 and its own
          // condition.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllRecentBoardGames.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes rows that were created before createdThreshold and last viewed before
   * lastViewedThreshold. A row never viewed has lastViewedTimestamp 0, so it passes the second
   * test for any positive threshold and is removed once it is old enough.
   */
  @Override
  public Object deleteStaleBoardGames(final long createdThreshold, final long lastViewedThreshold,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStaleBoardGames.acquire();
        int _argIndex = 1;
        // createdThreshold fills the first placeholder, which compares against created;
        // lastViewedThreshold fills the second, which compares against lastViewedTimestamp.
        // Swapping the arguments would swap the tests.
        _stmt.bindLong(_argIndex, createdThreshold);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastViewedThreshold);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStaleBoardGames.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes all rows in one transaction. LiveData watching boardgame_table are notified afterwards
   * and rerun their queries, which then return empty lists.
   */
  @Override
  public Object deleteAllBoardGames(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBoardGames.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBoardGames.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Loads one game by id and resumes with it, or with null when no row matches. The query is
   * acquired and bound here, before execute schedules the work, and the false flag runs it outside
   * a transaction.
   */
  @Override
  public Object getGame(final int boardGameId,
      final Continuation<? super BoardGame> continuation) {
    final String _sql = "SELECT * FROM boardgame_table WHERE id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it goes back to
    // the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boardGameId);
    return CoroutinesRoom.execute(__db, false, new Callable<BoardGame>() {
      @Override
      public BoardGame call() throws Exception {
        // DBUtil.query opens the cursor; the false argument asks for no copy of the cursor to be
        // made, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the table's column order.
          // getColumnIndexOrThrow throws if any of the 23 names is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYearPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "yearPublished");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isShown");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfMinPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayers");
          final int _cursorIndexOfMaxPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayers");
          final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
          final int _cursorIndexOfPlayingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playingTime");
          final int _cursorIndexOfMinPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayTime");
          final int _cursorIndexOfMaxPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayTime");
          final int _cursorIndexOfStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "statistics");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "polls");
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
          final int _cursorIndexOfLastViewedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedTimestamp");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final BoardGame _result;
          // Only the first row is read. When the cursor is empty, the else branch returns null
          // instead of throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<BoardGame.Name> _tmpNames;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNames);
            _tmpNames = __nameListConverter.jsonToNameList(_tmp);
            final GameType _tmpType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __gameTypeConverter.intToGameType(_tmp_1);
            final int _tmpYearPublished;
            _tmpYearPublished = _cursor.getInt(_cursorIndexOfYearPublished);
            final boolean _tmpIsShown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShown);
            // Any nonzero stored value becomes true; for example 1 gives true and 0 gives false.
            _tmpIsShown = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final Integer _tmpMinPlayers;
            // isNull is checked first so that a NULL column comes back as a null Integer. Reading
            // it straight with getInt would give a number instead of null.
            if (_cursor.isNull(_cursorIndexOfMinPlayers)) {
              _tmpMinPlayers = null;
            } else {
              _tmpMinPlayers = _cursor.getInt(_cursorIndexOfMinPlayers);
            }
            final Integer _tmpMaxPlayers;
            if (_cursor.isNull(_cursorIndexOfMaxPlayers)) {
              _tmpMaxPlayers = null;
            } else {
              _tmpMaxPlayers = _cursor.getInt(_cursorIndexOfMaxPlayers);
            }
            final Integer _tmpMinAge;
            if (_cursor.isNull(_cursorIndexOfMinAge)) {
              _tmpMinAge = null;
            } else {
              _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
            }
            final Integer _tmpPlayingTime;
            if (_cursor.isNull(_cursorIndexOfPlayingTime)) {
              _tmpPlayingTime = null;
            } else {
              _tmpPlayingTime = _cursor.getInt(_cursorIndexOfPlayingTime);
            }
            final Integer _tmpMinPlayTime;
            if (_cursor.isNull(_cursorIndexOfMinPlayTime)) {
              _tmpMinPlayTime = null;
            } else {
              _tmpMinPlayTime = _cursor.getInt(_cursorIndexOfMinPlayTime);
            }
            final Integer _tmpMaxPlayTime;
            if (_cursor.isNull(_cursorIndexOfMaxPlayTime)) {
              _tmpMaxPlayTime = null;
            } else {
              _tmpMaxPlayTime = _cursor.getInt(_cursorIndexOfMaxPlayTime);
            }
            final BoardGame.Statistics _tmpStatistics;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfStatistics);
            // Each JSON column is read as a string, which is null for a NULL column, and is handed
            // to the converter as is.
            _tmpStatistics = __statisticsConverter.jsonToStatistics(_tmp_3);
            final List<BoardGame.Video> _tmpVideos;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVideos);
            _tmpVideos = __videoListConverter.jsonToVideoList(_tmp_4);
            final List<BoardGame.Comment> _tmpComments;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfComments);
            _tmpComments = __commentListConverter.jsonToCommentList(_tmp_5);
            final List<BoardGame.Link> _tmpLinks;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLinks);
            _tmpLinks = __linkTypeListConverter.jsonToLinkTypeList(_tmp_6);
            final List<BoardGame.Poll> _tmpPolls;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPolls);
            _tmpPolls = __pollTypeListConverter.jsonToPollTypeList(_tmp_7);
            final String _tmpNormalizedName;
            _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
            final long _tmpLastViewedTimestamp;
            _tmpLastViewedTimestamp = _cursor.getLong(_cursorIndexOfLastViewedTimestamp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            // Arguments follow BoardGame's constructor order, which matches the column order of
            // the insert statement.
            _result = new BoardGame(_tmpId,_tmpNames,_tmpType,_tmpYearPublished,_tmpIsShown,_tmpDescription,_tmpImageUrl,_tmpThumbnailUrl,_tmpMinPlayers,_tmpMaxPlayers,_tmpMinAge,_tmpPlayingTime,_tmpMinPlayTime,_tmpMaxPlayTime,_tmpStatistics,_tmpVideos,_tmpComments,_tmpLinks,_tmpPolls,_tmpNormalizedName,_tmpLastViewedTimestamp,_tmpCreated,_tmpLastSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, and both happen on success,
          // on an empty result and on an exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads every game whose id is in ids. For each id the list yields at most one row, however
   * often it repeats, and an id with no row is simply absent from the result. Results follow the
   * cursor's order, not the order of ids.
   */
  @Override
  public Object getGamesWithIds(final List<Integer> ids,
      final Continuation<? super List<BoardGame>> continuation) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM boardgame_table WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder is appended per id, separated by commas. For ids [3, 7, 9] the SQL becomes
    // SELECT * FROM boardgame_table WHERE id IN (?,?,?), with 3 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals ids.size(), so the pooled query has exactly one slot for each
    // placeholder built above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id is bound in list order starting at index 1; a null element is bound as NULL, which
    // matches no id.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The false flag runs the read outside a transaction. The statement is bound before the
    // callable runs and released in its finally block, so this path reads it only once.
    return CoroutinesRoom.execute(__db, false, new Callable<List<BoardGame>>() {
      @Override
      public List<BoardGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYearPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "yearPublished");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isShown");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfMinPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayers");
          final int _cursorIndexOfMaxPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayers");
          final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
          final int _cursorIndexOfPlayingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playingTime");
          final int _cursorIndexOfMinPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayTime");
          final int _cursorIndexOfMaxPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayTime");
          final int _cursorIndexOfStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "statistics");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "polls");
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
          final int _cursorIndexOfLastViewedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedTimestamp");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          // getCount sizes the list up front so it holds every row without growing.
          final List<BoardGame> _result = new ArrayList<BoardGame>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty cursor skips the loop and an empty
          // list is returned.
          while(_cursor.moveToNext()) {
            final BoardGame _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<BoardGame.Name> _tmpNames;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNames);
            _tmpNames = __nameListConverter.jsonToNameList(_tmp);
            final GameType _tmpType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __gameTypeConverter.intToGameType(_tmp_1);
            final int _tmpYearPublished;
            _tmpYearPublished = _cursor.getInt(_cursorIndexOfYearPublished);
            final boolean _tmpIsShown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShown);
            _tmpIsShown = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final Integer _tmpMinPlayers;
            if (_cursor.isNull(_cursorIndexOfMinPlayers)) {
              _tmpMinPlayers = null;
            } else {
              _tmpMinPlayers = _cursor.getInt(_cursorIndexOfMinPlayers);
            }
            final Integer _tmpMaxPlayers;
            if (_cursor.isNull(_cursorIndexOfMaxPlayers)) {
              _tmpMaxPlayers = null;
            } else {
              _tmpMaxPlayers = _cursor.getInt(_cursorIndexOfMaxPlayers);
            }
            final Integer _tmpMinAge;
            if (_cursor.isNull(_cursorIndexOfMinAge)) {
              _tmpMinAge = null;
            } else {
              _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
            }
            final Integer _tmpPlayingTime;
            if (_cursor.isNull(_cursorIndexOfPlayingTime)) {
              _tmpPlayingTime = null;
            } else {
              _tmpPlayingTime = _cursor.getInt(_cursorIndexOfPlayingTime);
            }
            final Integer _tmpMinPlayTime;
            if (_cursor.isNull(_cursorIndexOfMinPlayTime)) {
              _tmpMinPlayTime = null;
            } else {
              _tmpMinPlayTime = _cursor.getInt(_cursorIndexOfMinPlayTime);
            }
            final Integer _tmpMaxPlayTime;
            if (_cursor.isNull(_cursorIndexOfMaxPlayTime)) {
              _tmpMaxPlayTime = null;
            } else {
              _tmpMaxPlayTime = _cursor.getInt(_cursorIndexOfMaxPlayTime);
            }
            final BoardGame.Statistics _tmpStatistics;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfStatistics);
            _tmpStatistics = __statisticsConverter.jsonToStatistics(_tmp_3);
            final List<BoardGame.Video> _tmpVideos;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVideos);
            _tmpVideos = __videoListConverter.jsonToVideoList(_tmp_4);
            final List<BoardGame.Comment> _tmpComments;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfComments);
            _tmpComments = __commentListConverter.jsonToCommentList(_tmp_5);
            final List<BoardGame.Link> _tmpLinks;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLinks);
            _tmpLinks = __linkTypeListConverter.jsonToLinkTypeList(_tmp_6);
            final List<BoardGame.Poll> _tmpPolls;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPolls);
            _tmpPolls = __pollTypeListConverter.jsonToPollTypeList(_tmp_7);
            final String _tmpNormalizedName;
            _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
            final long _tmpLastViewedTimestamp;
            _tmpLastViewedTimestamp = _cursor.getLong(_cursorIndexOfLastViewedTimestamp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            _item_1 = new BoardGame(_tmpId,_tmpNames,_tmpType,_tmpYearPublished,_tmpIsShown,_tmpDescription,_tmpImageUrl,_tmpThumbnailUrl,_tmpMinPlayers,_tmpMaxPlayers,_tmpMinAge,_tmpPlayingTime,_tmpMinPlayTime,_tmpMaxPlayTime,_tmpStatistics,_tmpVideos,_tmpComments,_tmpLinks,_tmpPolls,_tmpNormalizedName,_tmpLastViewedTimestamp,_tmpCreated,_tmpLastSync);
            // Each mapped row is added in the cursor's order.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool whether the mapping finished
          // or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same SQL and bindings as getGamesWithIds, but wrapped in LiveData. The bound statement is kept
   * and rerun each time the data is refreshed, so the ids are fixed at call time; changing the
   * list means calling again.
   */
  @Override
  public LiveData<List<BoardGame>> getGamesWithIdsLive(final List<Integer> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM boardgame_table WHERE id IN (");
    // Placeholders and argument count come from ids.size() at this call, as in getGamesWithIds.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // createLiveData watches boardgame_table. Any write to it through the invalidation tracker
    // triggers the callable again while the LiveData is active. The false flag keeps each rerun
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"boardgame_table"}, false, new Callable<List<BoardGame>>() {
      @Override
      public List<BoardGame> call() throws Exception {
        // The same _statement is queried on every rerun, which is why only the cursor, not the
        // statement, is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYearPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "yearPublished");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isShown");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfMinPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayers");
          final int _cursorIndexOfMaxPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayers");
          final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
          final int _cursorIndexOfPlayingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playingTime");
          final int _cursorIndexOfMinPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayTime");
          final int _cursorIndexOfMaxPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayTime");
          final int _cursorIndexOfStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "statistics");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "polls");
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
          final int _cursorIndexOfLastViewedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedTimestamp");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          // Each rerun builds a new list from the current rows, sized to the cursor.
          final List<BoardGame> _result = new ArrayList<BoardGame>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoardGame _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<BoardGame.Name> _tmpNames;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNames);
            _tmpNames = __nameListConverter.jsonToNameList(_tmp);
            final GameType _tmpType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __gameTypeConverter.intToGameType(_tmp_1);
            final int _tmpYearPublished;
            _tmpYearPublished = _cursor.getInt(_cursorIndexOfYearPublished);
            final boolean _tmpIsShown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShown);
            _tmpIsShown = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final Integer _tmpMinPlayers;
            if (_cursor.isNull(_cursorIndexOfMinPlayers)) {
              _tmpMinPlayers = null;
            } else {
              _tmpMinPlayers = _cursor.getInt(_cursorIndexOfMinPlayers);
            }
            final Integer _tmpMaxPlayers;
            if (_cursor.isNull(_cursorIndexOfMaxPlayers)) {
              _tmpMaxPlayers = null;
            } else {
              _tmpMaxPlayers = _cursor.getInt(_cursorIndexOfMaxPlayers);
            }
            final Integer _tmpMinAge;
            if (_cursor.isNull(_cursorIndexOfMinAge)) {
              _tmpMinAge = null;
            } else {
              _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
            }
            final Integer _tmpPlayingTime;
            if (_cursor.isNull(_cursorIndexOfPlayingTime)) {
              _tmpPlayingTime = null;
            } else {
              _tmpPlayingTime = _cursor.getInt(_cursorIndexOfPlayingTime);
            }
            final Integer _tmpMinPlayTime;
            if (_cursor.isNull(_cursorIndexOfMinPlayTime)) {
              _tmpMinPlayTime = null;
            } else {
              _tmpMinPlayTime = _cursor.getInt(_cursorIndexOfMinPlayTime);
            }
            final Integer _tmpMaxPlayTime;
            if (_cursor.isNull(_cursorIndexOfMaxPlayTime)) {
              _tmpMaxPlayTime = null;
            } else {
              _tmpMaxPlayTime = _cursor.getInt(_cursorIndexOfMaxPlayTime);
            }
            final BoardGame.Statistics _tmpStatistics;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfStatistics);
            _tmpStatistics = __statisticsConverter.jsonToStatistics(_tmp_3);
            final List<BoardGame.Video> _tmpVideos;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVideos);
            _tmpVideos = __videoListConverter.jsonToVideoList(_tmp_4);
            final List<BoardGame.Comment> _tmpComments;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfComments);
            _tmpComments = __commentListConverter.jsonToCommentList(_tmp_5);
            final List<BoardGame.Link> _tmpLinks;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLinks);
            _tmpLinks = __linkTypeListConverter.jsonToLinkTypeList(_tmp_6);
            final List<BoardGame.Poll> _tmpPolls;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPolls);
            _tmpPolls = __pollTypeListConverter.jsonToPollTypeList(_tmp_7);
            final String _tmpNormalizedName;
            _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
            final long _tmpLastViewedTimestamp;
            _tmpLastViewedTimestamp = _cursor.getLong(_cursorIndexOfLastViewedTimestamp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            _item_1 = new BoardGame(_tmpId,_tmpNames,_tmpType,_tmpYearPublished,_tmpIsShown,_tmpDescription,_tmpImageUrl,_tmpThumbnailUrl,_tmpMinPlayers,_tmpMaxPlayers,_tmpMinAge,_tmpPlayingTime,_tmpMinPlayTime,_tmpMaxPlayTime,_tmpStatistics,_tmpVideos,_tmpComments,_tmpLinks,_tmpPolls,_tmpNormalizedName,_tmpLastViewedTimestamp,_tmpCreated,_tmpLastSync);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must stay usable for the next rerun.
          _cursor.close();
        }
      }

      // The query is released only when the callable object is finalized by the garbage collector,
      // after which the LiveData can no longer rerun it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns, as LiveData, up to 20 games with a positive lastViewedTimestamp, most recently viewed
   * first. For example, with timestamps 500, 900 and 0, the result holds the 900 game then the 500
   * game, and the 0 game is left out.
   */
  @Override
  public LiveData<List<BoardGame>> getAllRecentGames() {
    final String _sql = "SELECT * FROM boardgame_table WHERE lastViewedTimestamp > 0 ORDER BY lastViewedTimestamp DESC LIMIT 20";
    // The query takes no arguments, so nothing is bound before it is reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only boardgame_table is watched, so updateLastViewed, removeAllRecentBoardGames and both
    // deletes each cause the list to be reloaded.
    return __db.getInvalidationTracker().createLiveData(new String[]{"boardgame_table"}, false, new Callable<List<BoardGame>>() {
      @Override
      public List<BoardGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYearPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "yearPublished");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isShown");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfMinPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayers");
          final int _cursorIndexOfMaxPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayers");
          final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
          final int _cursorIndexOfPlayingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playingTime");
          final int _cursorIndexOfMinPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayTime");
          final int _cursorIndexOfMaxPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayTime");
          final int _cursorIndexOfStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "statistics");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "polls");
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
          final int _cursorIndexOfLastViewedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedTimestamp");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          // The list is sized from the cursor count, which the LIMIT caps at 20.
          final List<BoardGame> _result = new ArrayList<BoardGame>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoardGame _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<BoardGame.Name> _tmpNames;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNames);
            _tmpNames = __nameListConverter.jsonToNameList(_tmp);
            final GameType _tmpType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __gameTypeConverter.intToGameType(_tmp_1);
            final int _tmpYearPublished;
            _tmpYearPublished = _cursor.getInt(_cursorIndexOfYearPublished);
            final boolean _tmpIsShown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShown);
            _tmpIsShown = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final Integer _tmpMinPlayers;
            if (_cursor.isNull(_cursorIndexOfMinPlayers)) {
              _tmpMinPlayers = null;
            } else {
              _tmpMinPlayers = _cursor.getInt(_cursorIndexOfMinPlayers);
            }
            final Integer _tmpMaxPlayers;
            if (_cursor.isNull(_cursorIndexOfMaxPlayers)) {
              _tmpMaxPlayers = null;
            } else {
              _tmpMaxPlayers = _cursor.getInt(_cursorIndexOfMaxPlayers);
            }
            final Integer _tmpMinAge;
            if (_cursor.isNull(_cursorIndexOfMinAge)) {
              _tmpMinAge = null;
            } else {
              _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
            }
            final Integer _tmpPlayingTime;
            if (_cursor.isNull(_cursorIndexOfPlayingTime)) {
              _tmpPlayingTime = null;
            } else {
              _tmpPlayingTime = _cursor.getInt(_cursorIndexOfPlayingTime);
            }
            final Integer _tmpMinPlayTime;
            if (_cursor.isNull(_cursorIndexOfMinPlayTime)) {
              _tmpMinPlayTime = null;
            } else {
              _tmpMinPlayTime = _cursor.getInt(_cursorIndexOfMinPlayTime);
            }
            final Integer _tmpMaxPlayTime;
            if (_cursor.isNull(_cursorIndexOfMaxPlayTime)) {
              _tmpMaxPlayTime = null;
            } else {
              _tmpMaxPlayTime = _cursor.getInt(_cursorIndexOfMaxPlayTime);
            }
            final BoardGame.Statistics _tmpStatistics;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfStatistics);
            _tmpStatistics = __statisticsConverter.jsonToStatistics(_tmp_3);
            final List<BoardGame.Video> _tmpVideos;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVideos);
            _tmpVideos = __videoListConverter.jsonToVideoList(_tmp_4);
            final List<BoardGame.Comment> _tmpComments;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfComments);
            _tmpComments = __commentListConverter.jsonToCommentList(_tmp_5);
            final List<BoardGame.Link> _tmpLinks;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLinks);
            _tmpLinks = __linkTypeListConverter.jsonToLinkTypeList(_tmp_6);
            final List<BoardGame.Poll> _tmpPolls;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPolls);
            _tmpPolls = __pollTypeListConverter.jsonToPollTypeList(_tmp_7);
            final String _tmpNormalizedName;
            _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
            final long _tmpLastViewedTimestamp;
            _tmpLastViewedTimestamp = _cursor.getLong(_cursorIndexOfLastViewedTimestamp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            _item = new BoardGame(_tmpId,_tmpNames,_tmpType,_tmpYearPublished,_tmpIsShown,_tmpDescription,_tmpImageUrl,_tmpThumbnailUrl,_tmpMinPlayers,_tmpMaxPlayers,_tmpMinAge,_tmpPlayingTime,_tmpMinPlayTime,_tmpMaxPlayTime,_tmpStatistics,_tmpVideos,_tmpComments,_tmpLinks,_tmpPolls,_tmpNormalizedName,_tmpLastViewedTimestamp,_tmpCreated,_tmpLastSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in the other LiveData readers, the cursor is closed on each run while the query
          // stays held for the next one.
          _cursor.close();
        }
      }

      // The query object is returned to the pool only at finalization, since reruns keep using it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns, as LiveData, up to 50 recently viewed games whose full-text entry matches
   * normalizedName, most recent first. The match runs against boardgame_table_fts, joined to
   * boardgame_table by docid equal to the game's id.
   */
  @Override
  public LiveData<List<BoardGame>> getMatchingRecentGames(final String normalizedName) {
    // Selecting boardgame_table.* keeps only the main table's columns in the result, so the name
    // lookups below see one normalizedName column and map to BoardGame exactly as in the other
    // readers.
    final String _sql = "SELECT boardgame_table.* FROM boardgame_table JOIN boardgame_table_fts ON boardgame_table.id = boardgame_table_fts.docid WHERE boardgame_table.lastViewedTimestamp > 0 AND boardgame_table_fts.normalizedName MATCH ? ORDER BY lastViewedTimestamp DESC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The search text is bound once here and reused on every rerun, so a new search term needs a
    // new call.
    if (normalizedName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, normalizedName);
    }
    // Both the main table and the full-text table are watched, so a change in either one reruns
    // the search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"boardgame_table","boardgame_table_fts"}, false, new Callable<List<BoardGame>>() {
      @Override
      public List<BoardGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYearPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "yearPublished");
          final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isShown");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfMinPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayers");
          final int _cursorIndexOfMaxPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayers");
          final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
          final int _cursorIndexOfPlayingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playingTime");
          final int _cursorIndexOfMinPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlayTime");
          final int _cursorIndexOfMaxPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPlayTime");
          final int _cursorIndexOfStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "statistics");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "polls");
          // This index refers to the main table's normalizedName, the only such column left in the
          // result after the boardgame_table.* selection.
          final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
          final int _cursorIndexOfLastViewedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedTimestamp");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          // The LIMIT caps this list at 50 rows per run.
          final List<BoardGame> _result = new ArrayList<BoardGame>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoardGame _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<BoardGame.Name> _tmpNames;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNames);
            _tmpNames = __nameListConverter.jsonToNameList(_tmp);
            final GameType _tmpType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __gameTypeConverter.intToGameType(_tmp_1);
            final int _tmpYearPublished;
            _tmpYearPublished = _cursor.getInt(_cursorIndexOfYearPublished);
            final boolean _tmpIsShown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShown);
            _tmpIsShown = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final Integer _tmpMinPlayers;
            if (_cursor.isNull(_cursorIndexOfMinPlayers)) {
              _tmpMinPlayers = null;
            } else {
              _tmpMinPlayers = _cursor.getInt(_cursorIndexOfMinPlayers);
            }
            final Integer _tmpMaxPlayers;
            if (_cursor.isNull(_cursorIndexOfMaxPlayers)) {
              _tmpMaxPlayers = null;
            } else {
              _tmpMaxPlayers = _cursor.getInt(_cursorIndexOfMaxPlayers);
            }
            final Integer _tmpMinAge;
            if (_cursor.isNull(_cursorIndexOfMinAge)) {
              _tmpMinAge = null;
            } else {
              _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
            }
            final Integer _tmpPlayingTime;
            if (_cursor.isNull(_cursorIndexOfPlayingTime)) {
              _tmpPlayingTime = null;
            } else {
              _tmpPlayingTime = _cursor.getInt(_cursorIndexOfPlayingTime);
            }
            final Integer _tmpMinPlayTime;
            if (_cursor.isNull(_cursorIndexOfMinPlayTime)) {
              _tmpMinPlayTime = null;
            } else {
              _tmpMinPlayTime = _cursor.getInt(_cursorIndexOfMinPlayTime);
            }
            final Integer _tmpMaxPlayTime;
            if (_cursor.isNull(_cursorIndexOfMaxPlayTime)) {
              _tmpMaxPlayTime = null;
            } else {
              _tmpMaxPlayTime = _cursor.getInt(_cursorIndexOfMaxPlayTime);
            }
            final BoardGame.Statistics _tmpStatistics;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfStatistics);
            _tmpStatistics = __statisticsConverter.jsonToStatistics(_tmp_3);
            final List<BoardGame.Video> _tmpVideos;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVideos);
            _tmpVideos = __videoListConverter.jsonToVideoList(_tmp_4);
            final List<BoardGame.Comment> _tmpComments;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfComments);
            _tmpComments = __commentListConverter.jsonToCommentList(_tmp_5);
            final List<BoardGame.Link> _tmpLinks;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLinks);
            _tmpLinks = __linkTypeListConverter.jsonToLinkTypeList(_tmp_6);
            final List<BoardGame.Poll> _tmpPolls;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPolls);
            _tmpPolls = __pollTypeListConverter.jsonToPollTypeList(_tmp_7);
            final String _tmpNormalizedName;
            _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
            final long _tmpLastViewedTimestamp;
            _tmpLastViewedTimestamp = _cursor.getLong(_cursorIndexOfLastViewedTimestamp);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            // Each matching row is built into a BoardGame in the same constructor order as in the
            // other readers.
            _item = new BoardGame(_tmpId,_tmpNames,_tmpType,_tmpYearPublished,_tmpIsShown,_tmpDescription,_tmpImageUrl,_tmpThumbnailUrl,_tmpMinPlayers,_tmpMaxPlayers,_tmpMinAge,_tmpPlayingTime,_tmpMinPlayTime,_tmpMaxPlayTime,_tmpStatistics,_tmpVideos,_tmpComments,_tmpLinks,_tmpPolls,_tmpNormalizedName,_tmpLastViewedTimestamp,_tmpCreated,_tmpLastSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound search query stays held for the next rerun.
          _cursor.close();
        }
      }

      // Releases the search query when the callable is finalized, at which point no further reruns
      // can use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
