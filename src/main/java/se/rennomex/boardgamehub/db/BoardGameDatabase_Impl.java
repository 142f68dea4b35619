/*
 * Defines the concrete Room database for the board game app. It builds the open helper that
 * creates, drops, migrates and validates six tables plus an FTS4 index, and it hands out one
 * lazily built DAO per table group. Opening runs through the RoomOpenHelper delegate:
 * createAllTables on first creation, onPreMigrate and onPostMigrate around migrations,
 * onValidateSchema to check the stored schema against the expected one, then onOpen to start
 * invalidation tracking. The invalidation tracker and clearAllTables both work from the same set
 * of table names, so a table added here must be added in every one of these places.
 */
package se.rennomex.boardgamehub.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import se.rennomex.boardgamehub.db.boardgame.BoardGameDao;
import se.rennomex.boardgamehub.db.boardgame.BoardGameDao_Impl;
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao;
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao_Impl;
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionDao;
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionDao_Impl;
import se.rennomex.boardgamehub.db.favorite.FavoriteItemDao;
import se.rennomex.boardgamehub.db.favorite.FavoriteItemDao_Impl;
import se.rennomex.boardgamehub.db.suggestion.SuggestionDao;
import se.rennomex.boardgamehub.db.suggestion.SuggestionDao_Impl;

public final class BoardGameDatabase_Impl extends BoardGameDatabase {
  /**
   * Each DAO is cached in a volatile field that starts null and is filled at most once by its
   * getter below; volatile lets another thread see the finished object without taking the lock.
   */
  public volatile BoardGameDao _boardGameDao;

  public volatile BoardGamePropertyDao _boardGamePropertyDao;

  public volatile FavoriteItemDao _favoriteItemDao;

  public volatile BoardGameCollectionDao _boardGameCollectionDao;

  public volatile SuggestionDao _suggestionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate, and the two hash strings passed after the delegate
    // are what RoomOpenHelper compares against room_master_table on open, so any change to the
    // table SQL below must keep those hashes and the stored one in step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Because id is declared INTEGER with a single-column PRIMARY KEY, SQLite makes it an
        // alias of rowid, so the rowid values used by the FTS triggers below are the game ids
        // themselves.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boardgame_table` (`id` INTEGER NOT NULL, `names` TEXT NOT NULL, `type` INTEGER NOT NULL, `yearPublished` INTEGER NOT NULL, `isShown` INTEGER NOT NULL, `description` TEXT, `imageUrl` TEXT, `thumbnailUrl` TEXT, `minPlayers` INTEGER, `maxPlayers` INTEGER, `minAge` INTEGER, `playingTime` INTEGER, `minPlayTime` INTEGER, `maxPlayTime` INTEGER, `statistics` TEXT, `videos` TEXT NOT NULL, `comments` TEXT NOT NULL, `links` TEXT NOT NULL, `polls` TEXT NOT NULL, `normalizedName` TEXT NOT NULL, `lastViewedTimestamp` INTEGER NOT NULL, `created` INTEGER NOT NULL, `lastSync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both indexes are also listed in onValidateSchema; an index created here but missing
        // there, or the other way round, makes validation fail on the next open.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_boardgame_table_id` ON `boardgame_table` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_boardgame_table_lastViewedTimestamp` ON `boardgame_table` (`lastViewedTimestamp`)");
        // The FTS4 table stores only its index and reads row content from boardgame_table
        // (content=), so it has to be kept in step with that table by the four triggers that
        // follow.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `boardgame_table_fts` USING FTS4(`normalizedName` TEXT NOT NULL, content=`boardgame_table`)");
        // Before a row changes, its old entry is removed from the full-text index under docid =
        // old rowid; without this, stale normalizedName terms would keep matching after an update.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_boardgame_table_fts_BEFORE_UPDATE BEFORE UPDATE ON `boardgame_table` BEGIN DELETE FROM `boardgame_table_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_boardgame_table_fts_BEFORE_DELETE BEFORE DELETE ON `boardgame_table` BEGIN DELETE FROM `boardgame_table_fts` WHERE `docid`=OLD.`rowid`; END");
        // After the update, the new normalizedName is indexed under the new rowid, so a renamed
        // game is found by its new name; together with the BEFORE UPDATE trigger this replaces the
        // entry rather than adding a second one.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_boardgame_table_fts_AFTER_UPDATE AFTER UPDATE ON `boardgame_table` BEGIN INSERT INTO `boardgame_table_fts`(`docid`, `normalizedName`) VALUES (NEW.`rowid`, NEW.`normalizedName`); END");
        // New games enter the full-text index as soon as they are inserted, with docid equal to
        // their id.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_boardgame_table_fts_AFTER_INSERT AFTER INSERT ON `boardgame_table` BEGIN INSERT INTO `boardgame_table_fts`(`docid`, `normalizedName`) VALUES (NEW.`rowid`, NEW.`normalizedName`); END");
        // The key is the pair (id, propertyType), so the same id may appear once per property
        // type, for example id 7 as two different types gives two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boardgame_property_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `propertyType` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`, `propertyType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_table` (`id` INTEGER NOT NULL, `favoriteType` INTEGER NOT NULL, `favoriteStatus` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT lets SQLite assign id on insert, and ids of deleted rows are not handed
        // out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boardgame_collection_table` (`user` TEXT NOT NULL, `publicationDate` TEXT NOT NULL, `boardGames` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL)");
        // formattedSuggestion is the primary key, so two suggestions that format to the same text
        // cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suggestion_table` (`original_suggestion` TEXT NOT NULL, `formattedSuggestion` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`formattedSuggestion`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads back on later
        // opens to detect a schema that no longer matches the code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16fc44b611fe3f991d2edc6276dfa6db')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping boardgame_table also drops its indexes and the four FTS sync triggers, since
        // SQLite removes a table's triggers and indexes along with it.
        _db.execSQL("DROP TABLE IF EXISTS `boardgame_table`");
        _db.execSQL("DROP TABLE IF EXISTS `boardgame_table_fts`");
        _db.execSQL("DROP TABLE IF EXISTS `boardgame_property_table`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_table`");
        _db.execSQL("DROP TABLE IF EXISTS `boardgame_collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `suggestion_table`");
        // Callbacks are told only after every table is gone, so a callback that rebuilds data sees
        // an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks run after createAllTables has built the schema, in the order they
        // were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before invalidation tracking starts and before the callbacks run,
        // so that code they trigger finds an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop the FTS content sync triggers; onPostMigrate recreates them
        final List<String> _existingTriggers = new ArrayList<String>();
        // All trigger names are collected and the cursor closed before any DROP runs, so the
        // schema is not changed while sqlite_master is still being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _existingTriggers) {
          // Only triggers with the FTS sync prefix are dropped; any other trigger in the database
          // is left in place.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // The same four sync triggers as in createAllTables are recreated after a migration; IF
        // NOT EXISTS makes this harmless when a trigger still exists.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_boardgame_table_fts_BEFORE_UPDATE BEFORE UPDATE ON `boardgame_table` BEGIN DELETE FROM `boardgame_table_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_boardgame_table_fts_BEFORE_DELETE BEFORE DELETE ON `boardgame_table` BEGIN DELETE FROM `boardgame_table_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_boardgame_table_fts_AFTER_UPDATE AFTER UPDATE ON `boardgame_table` BEGIN INSERT INTO `boardgame_table_fts`(`docid`, `normalizedName`) VALUES (NEW.`rowid`, NEW.`normalizedName`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_boardgame_table_fts_AFTER_INSERT AFTER INSERT ON `boardgame_table` BEGIN INSERT INTO `boardgame_table_fts`(`docid`, `normalizedName`) VALUES (NEW.`rowid`, NEW.`normalizedName`); END");
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is described by name, SQL type, NOT NULL flag, position in the primary key
        // (0 when not part of it), and default value; here id is primary key position 1 and NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsBoardgameTable = new HashMap<String, TableInfo.Column>(23);
        _columnsBoardgameTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("names", new TableInfo.Column("names", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("yearPublished", new TableInfo.Column("yearPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("isShown", new TableInfo.Column("isShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("minPlayers", new TableInfo.Column("minPlayers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("maxPlayers", new TableInfo.Column("maxPlayers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("minAge", new TableInfo.Column("minAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("playingTime", new TableInfo.Column("playingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("minPlayTime", new TableInfo.Column("minPlayTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("maxPlayTime", new TableInfo.Column("maxPlayTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("statistics", new TableInfo.Column("statistics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("videos", new TableInfo.Column("videos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("polls", new TableInfo.Column("polls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("normalizedName", new TableInfo.Column("normalizedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("lastViewedTimestamp", new TableInfo.Column("lastViewedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameTable.put("lastSync", new TableInfo.Column("lastSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardgameTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoardgameTable = new HashSet<TableInfo.Index>(2);
        _indicesBoardgameTable.add(new TableInfo.Index("index_boardgame_table_id", false, Arrays.asList("id")));
        _indicesBoardgameTable.add(new TableInfo.Index("index_boardgame_table_lastViewedTimestamp", false, Arrays.asList("lastViewedTimestamp")));
        final TableInfo _infoBoardgameTable = new TableInfo("boardgame_table", _columnsBoardgameTable, _foreignKeysBoardgameTable, _indicesBoardgameTable);
        final TableInfo _existingBoardgameTable = TableInfo.read(_db, "boardgame_table");
        // Validation checks the tables one at a time and returns at the first mismatch, so only
        // the first differing table appears in the error, with its expected and found layouts.
        if (! _infoBoardgameTable.equals(_existingBoardgameTable)) {
          return new RoomOpenHelper.ValidationResult(false, "boardgame_table(se.rennomex.boardgamehub.db.boardgame.BoardGame).\n"
                  + " Expected:\n" + _infoBoardgameTable + "\n"
                  + " Found:\n" + _existingBoardgameTable);
        }
        // FTS tables are compared by their column set and their CREATE statement, so this SQL must
        // match the statement in createAllTables character for character.
        final HashSet<String> _columnsBoardgameTableFts = new HashSet<String>(1);
        _columnsBoardgameTableFts.add("normalizedName");
        final FtsTableInfo _infoBoardgameTableFts = new FtsTableInfo("boardgame_table_fts", _columnsBoardgameTableFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `boardgame_table_fts` USING FTS4(`normalizedName` TEXT NOT NULL, content=`boardgame_table`)");
        final FtsTableInfo _existingBoardgameTableFts = FtsTableInfo.read(_db, "boardgame_table_fts");
        if (! _infoBoardgameTableFts.equals(_existingBoardgameTableFts)) {
          return new RoomOpenHelper.ValidationResult(false, "boardgame_table_fts(se.rennomex.boardgamehub.db.boardgame.BoardGameFts).\n"
                  + " Expected:\n" + _infoBoardgameTableFts + "\n"
                  + " Found:\n" + _existingBoardgameTableFts);
        }
        final HashMap<String, TableInfo.Column> _columnsBoardgamePropertyTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBoardgamePropertyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgamePropertyTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgamePropertyTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // propertyType has primary key position 2, which together with id at position 1 matches
        // PRIMARY KEY(`id`, `propertyType`) in the CREATE TABLE.
        _columnsBoardgamePropertyTable.put("propertyType", new TableInfo.Column("propertyType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgamePropertyTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardgamePropertyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoardgamePropertyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardgamePropertyTable = new TableInfo("boardgame_property_table", _columnsBoardgamePropertyTable, _foreignKeysBoardgamePropertyTable, _indicesBoardgamePropertyTable);
        final TableInfo _existingBoardgamePropertyTable = TableInfo.read(_db, "boardgame_property_table");
        if (! _infoBoardgamePropertyTable.equals(_existingBoardgamePropertyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "boardgame_property_table(se.rennomex.boardgamehub.db.boardgamemeta.BoardGameProperty).\n"
                  + " Expected:\n" + _infoBoardgamePropertyTable + "\n"
                  + " Found:\n" + _existingBoardgamePropertyTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteTable = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("favoriteType", new TableInfo.Column("favoriteType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("favoriteStatus", new TableInfo.Column("favoriteStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteTable = new TableInfo("favorite_table", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
        final TableInfo _existingFavoriteTable = TableInfo.read(_db, "favorite_table");
        if (! _infoFavoriteTable.equals(_existingFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_table(se.rennomex.boardgamehub.db.favorite.FavoriteItem).\n"
                  + " Expected:\n" + _infoFavoriteTable + "\n"
                  + " Found:\n" + _existingFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBoardgameCollectionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBoardgameCollectionTable.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameCollectionTable.put("publicationDate", new TableInfo.Column("publicationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameCollectionTable.put("boardGames", new TableInfo.Column("boardGames", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key position is 1 even though id is the fourth column in the CREATE TABLE, because
        // key position is counted within the primary key, not across the column list.
        _columnsBoardgameCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardgameCollectionTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardgameCollectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoardgameCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardgameCollectionTable = new TableInfo("boardgame_collection_table", _columnsBoardgameCollectionTable, _foreignKeysBoardgameCollectionTable, _indicesBoardgameCollectionTable);
        final TableInfo _existingBoardgameCollectionTable = TableInfo.read(_db, "boardgame_collection_table");
        if (! _infoBoardgameCollectionTable.equals(_existingBoardgameCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "boardgame_collection_table(se.rennomex.boardgamehub.db.collection.BoardGameCollection).\n"
                  + " Expected:\n" + _infoBoardgameCollectionTable + "\n"
                  + " Found:\n" + _existingBoardgameCollectionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSuggestionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSuggestionTable.put("original_suggestion", new TableInfo.Column("original_suggestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionTable.put("formattedSuggestion", new TableInfo.Column("formattedSuggestion", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestionTable = new TableInfo("suggestion_table", _columnsSuggestionTable, _foreignKeysSuggestionTable, _indicesSuggestionTable);
        final TableInfo _existingSuggestionTable = TableInfo.read(_db, "suggestion_table");
        if (! _infoSuggestionTable.equals(_existingSuggestionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestion_table(se.rennomex.boardgamehub.db.suggestion.Suggestion).\n"
                  + " Expected:\n" + _infoSuggestionTable + "\n"
                  + " Found:\n" + _existingSuggestionTable);
        }
        // Reached only when all six tables match; null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "16fc44b611fe3f991d2edc6276dfa6db", "e15d42b70f58588ff6f2b34edcabc12a");
    // The open helper is configured with the database name from the Room configuration and with
    // the callback above, which the helper invokes as the database is created, upgraded or opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper is actually used; this method
    // only supplies the configuration it needs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The FTS table is mapped to boardgame_table because triggers cannot be placed on a virtual
    // table, so observers of boardgame_table_fts are notified through changes to its content
    // table.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("boardgame_table_fts", "boardgame_table");
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names are the tables whose changes observers can be notified about; a table left out
    // here would never notify its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "boardgame_table","boardgame_table_fts","boardgame_property_table","favorite_table","boardgame_collection_table","suggestion_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and the VACUUM can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so either every table is emptied or, if a statement
      // throws, none of the deletes is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `boardgame_table`");
      _db.execSQL("DELETE FROM `boardgame_table_fts`");
      _db.execSQL("DELETE FROM `boardgame_property_table`");
      _db.execSQL("DELETE FROM `favorite_table`");
      _db.execSQL("DELETE FROM `boardgame_collection_table`");
      _db.execSQL("DELETE FROM `suggestion_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends and copies pending write-ahead log content
      // into the main database file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // inside an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BoardGameDao boardGameDao() {
    // Double-checked locking: the fast path reads the volatile field without locking, and only the
    // first calls take the lock, where the null check is repeated so that only one
    // BoardGameDao_Impl is ever built.
    if (_boardGameDao != null) {
      return _boardGameDao;
    } else {
      // All five DAO getters lock on this database instance, so creating one DAO briefly blocks
      // creating any other.
      synchronized(this) {
        if(_boardGameDao == null) {
          _boardGameDao = new BoardGameDao_Impl(this);
        }
        return _boardGameDao;
      }
    }
  }

  @Override
  public BoardGamePropertyDao propertyDao() {
    // Same lazy, single-instance pattern as boardGameDao, for the property table DAO.
    if (_boardGamePropertyDao != null) {
      return _boardGamePropertyDao;
    } else {
      synchronized(this) {
        if(_boardGamePropertyDao == null) {
          _boardGamePropertyDao = new BoardGamePropertyDao_Impl(this);
        }
        return _boardGamePropertyDao;
      }
    }
  }

  @Override
  public FavoriteItemDao favoriteItemDao() {
    // Same lazy, single-instance pattern, here building FavoriteItemDao_Impl on first use.
    if (_favoriteItemDao != null) {
      return _favoriteItemDao;
    } else {
      synchronized(this) {
        if(_favoriteItemDao == null) {
          _favoriteItemDao = new FavoriteItemDao_Impl(this);
        }
        return _favoriteItemDao;
      }
    }
  }

  @Override
  public BoardGameCollectionDao boardGameCollectionDao() {
    // Same lazy, single-instance pattern, here building BoardGameCollectionDao_Impl on first use.
    if (_boardGameCollectionDao != null) {
      return _boardGameCollectionDao;
    } else {
      synchronized(this) {
        if(_boardGameCollectionDao == null) {
          _boardGameCollectionDao = new BoardGameCollectionDao_Impl(this);
        }
        return _boardGameCollectionDao;
      }
    }
  }

  @Override
  public SuggestionDao suggestionDao() {
    // Same lazy, single-instance pattern, here building SuggestionDao_Impl on first use.
    if (_suggestionDao != null) {
      return _suggestionDao;
    } else {
      synchronized(this) {
        if(_suggestionDao == null) {
          _suggestionDao = new SuggestionDao_Impl(this);
        }
        return _suggestionDao;
      }
    }
  }
}
