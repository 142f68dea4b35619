/*
 * Stores a game's links as one JSON text column and reads them back. The TypeToken keeps the
 * List<Link> type so Gson rebuilds Link objects, each LinkType written by its enum name by
 * default.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import se.rennomex.boardgamehub.db.boardgame.BoardGame

class LinkTypeListConverter {
    private val gson = Gson()
    private val listType = object : TypeToken<List<BoardGame.Link>>() {}.type

    @TypeConverter
    fun linkTypeListToJson(list: List<BoardGame.Link>): String = gson.toJson(list)

    @TypeConverter
    fun jsonToLinkTypeList(json: String): List<BoardGame.Link> = gson.fromJson(json, listType)
}
