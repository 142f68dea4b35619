package se.rennomex.boardgamehub.db.collection

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import se.rennomex.boardgamehub.db.BoardGameCollectionItemListConverter

/**
 * One import of a BGG user's collection. An id of 0 lets SQLite pick the next one.
 */
@Entity(tableName = "boardgame_collection_table")
data class BoardGameCollection(
        val user: String,
        val publicationDate: String,
        @JvmField @TypeConverters(BoardGameCollectionItemListConverter::class)
        val boardGames: List<BoardGameCollectionItem>,
        @JvmField @PrimaryKey(autoGenerate = true)
        val id: Long = 0,
        @JvmField val created: Long = System.currentTimeMillis()
)
