/*
 * Maps GameType to and from an integer column; a stored number with no matching constant throws on
 * read.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import se.rennomex.boardgamehub.api.GameType

/**
 * Stores the ordinal, so new types go at the end of GameType.
 */
class GameTypeConverter {
    @TypeConverter
    fun gameTypeToInt(type: GameType): Int = type.ordinal

    @TypeConverter
    fun intToGameType(value: Int): GameType = GameType.values()[value]
}
