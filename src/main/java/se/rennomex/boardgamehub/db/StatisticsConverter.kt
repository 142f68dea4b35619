/*
 * Turns a game's statistics, ranks included, into one JSON text column and back. Null passes
 * through in both directions, so the column stays nullable.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import se.rennomex.boardgamehub.db.boardgame.BoardGame

/**
 * A game without statistics is stored as NULL.
 */
class StatisticsConverter {
    private val gson = Gson()

    @TypeConverter
    fun statisticsToJson(statistics: BoardGame.Statistics?): String? = statistics?.let { gson.toJson(it) }

    @TypeConverter
    fun jsonToStatistics(json: String?): BoardGame.Statistics? = json?.let { gson.fromJson(it, BoardGame.Statistics::class.java) }
}
