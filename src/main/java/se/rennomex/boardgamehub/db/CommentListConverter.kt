/*
 * Stores a game's comments as one JSON text column and reads them back. The TypeToken keeps the
 * List<Comment> element type that erasure would drop, so Gson builds Comment objects rather than
 * maps.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import se.rennomex.boardgamehub.db.boardgame.BoardGame

class CommentListConverter {
    private val gson = Gson()
    private val listType = object : TypeToken<List<BoardGame.Comment>>() {}.type

    @TypeConverter
    fun commentListToJson(list: List<BoardGame.Comment>): String = gson.toJson(list)

    @TypeConverter
    fun jsonToCommentList(json: String): List<BoardGame.Comment> = gson.fromJson(json, listType)
}
