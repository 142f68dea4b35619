/*
 * Turns a collection's item list into one JSON text column, with Gson writing each item's id, name
 * and favorite status.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionItem

/**
 * Collections are only written, so there is no way back from JSON.
 */
class BoardGameCollectionItemListConverter {
    private val gson = Gson()

    @TypeConverter
    fun boardGameCollectionItemListToJson(list: List<BoardGameCollectionItem>): String = gson.toJson(list)
}
