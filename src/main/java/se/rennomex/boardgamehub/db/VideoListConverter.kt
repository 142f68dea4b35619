/*
 * Stores a game's videos as one JSON text column and reads them back. The TypeToken keeps the
 * List<Video> type, so Gson rebuilds Video objects rather than maps.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import se.rennomex.boardgamehub.db.boardgame.BoardGame

class VideoListConverter {
    private val gson = Gson()
    private val listType = object : TypeToken<List<BoardGame.Video>>() {}.type

    @TypeConverter
    fun videoListToJson(list: List<BoardGame.Video>): String = gson.toJson(list)

    @TypeConverter
    fun jsonToVideoList(json: String): List<BoardGame.Video> = gson.fromJson(json, listType)
}
