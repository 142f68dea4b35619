/*
 * Maps PropertyType to and from an integer column, part of BoardGameProperty's key; a stored
 * number with no matching constant throws on read.
 */
package se.rennomex.boardgamehub.db

import androidx.room.TypeConverter
import se.rennomex.boardgamehub.db.boardgamemeta.PropertyType

/**
 * Stores the ordinal, so new types go at the end of PropertyType.
 */
class PropertyTypeConverter {
    @TypeConverter
    fun toInt(type: PropertyType): Int = type.ordinal

    @TypeConverter
    fun toPropertyType(value: Int): PropertyType = PropertyType.values()[value]
}
