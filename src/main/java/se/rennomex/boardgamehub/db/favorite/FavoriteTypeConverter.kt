/*
 * Turns FavoriteType and FavoriteStatus into the integers FavoriteItemDao_Impl binds for the
 * favoriteType and favoriteStatus columns and for the type filter in getAllFavoriteIds.
 */
package se.rennomex.boardgamehub.db.favorite

import androidx.room.TypeConverter

/**
 * Stores both favorite enums by ordinal, so new values go at the end of each enum. Nothing reads
 * whole favorites back, so only the way into the table exists.
 */
class FavoriteTypeConverter {
    @TypeConverter
    fun favoriteTypeToInt(type: FavoriteType): Int = type.ordinal

    @TypeConverter
    fun favoriteStatusToInt(status: FavoriteStatus): Int = status.ordinal
}
