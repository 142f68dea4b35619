/*
 * Room row in favorite_table for one favorited item with its type and status. The key is id alone,
 * so items of different types with equal ids share one row.
 */
package se.rennomex.boardgamehub.db.favorite

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "favorite_table")
data class FavoriteItem(
        @PrimaryKey
        var id: Int,

        @TypeConverters(FavoriteTypeConverter::class)
        var favoriteType: FavoriteType,

        @TypeConverters(FavoriteTypeConverter::class)
        var favoriteStatus: FavoriteStatus,

        val created: Long = System.currentTimeMillis()
)
