/*
 * Declares the app's single Room database: six tables, one of them the FTS4 index over game names,
 * and one DAO per area, whose bodies Room supplies. Any change to an entity's columns changes the
 * schema Room checks under this version number, so the version must rise with it.
 */
package se.rennomex.boardgamehub.db

import androidx.room.Database
import androidx.room.RoomDatabase
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgame.BoardGameDao
import se.rennomex.boardgamehub.db.boardgame.BoardGameFts
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGameProperty
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao
import se.rennomex.boardgamehub.db.collection.BoardGameCollection
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionDao
import se.rennomex.boardgamehub.db.favorite.FavoriteItem
import se.rennomex.boardgamehub.db.favorite.FavoriteItemDao
import se.rennomex.boardgamehub.db.suggestion.Suggestion
import se.rennomex.boardgamehub.db.suggestion.SuggestionDao

/**
 * Room builds BoardGameDatabase_Impl, which holds the schema, for this class.
 */
@Database(
        entities = [BoardGame::class, BoardGameFts::class, BoardGameProperty::class, FavoriteItem::class,
            BoardGameCollection::class, Suggestion::class],
        version = 1
)
abstract class BoardGameDatabase : RoomDatabase() {
    abstract fun boardGameDao(): BoardGameDao

    abstract fun propertyDao(): BoardGamePropertyDao

    abstract fun favoriteItemDao(): FavoriteItemDao

    abstract fun boardGameCollectionDao(): BoardGameCollectionDao

    abstract fun suggestionDao(): SuggestionDao
}
