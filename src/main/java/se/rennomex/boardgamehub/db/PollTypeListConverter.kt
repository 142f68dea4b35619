/*
 * Stores a game's polls as one JSON text column and reads them back. Gson follows the field types
 * through the nested Results and Result lists, so the single List<Poll> token rebuilds them all.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import se.rennomex.boardgamehub.db.boardgame.BoardGame

class PollTypeListConverter {
    private val gson = Gson()
    private val listType = object : TypeToken<List<BoardGame.Poll>>() {}.type

    @TypeConverter
    fun pollTypeListToJson(list: List<BoardGame.Poll>): String = gson.toJson(list)

    @TypeConverter
    fun jsonToPollTypeList(json: String): List<BoardGame.Poll> = gson.fromJson(json, listType)
}
