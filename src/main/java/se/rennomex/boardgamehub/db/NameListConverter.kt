/*
 * Stores a game's names as one JSON text column and reads them back. The TypeToken keeps the
 * List<Name> type, so Gson rebuilds Name objects instead of maps.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import se.rennomex.boardgamehub.db.boardgame.BoardGame

class NameListConverter {
    private val gson = Gson()
    private val listType = object : TypeToken<List<BoardGame.Name>>() {}.type

    @TypeConverter
    fun nameListToJson(list: List<BoardGame.Name>): String = gson.toJson(list)

    @TypeConverter
    fun jsonToNameList(json: String): List<BoardGame.Name> = gson.fromJson(json, listType)
}
