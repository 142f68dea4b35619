package se.rennomex.boardgamehub.db.boardgamemeta

import androidx.room.Entity
import androidx.room.TypeConverters
import se.rennomex.boardgamehub.db.PropertyTypeConverter

/**
 * A category, mechanic, person or company as BGG describes it. The key is (id, propertyType), as
 * BGG numbers each kind on its own.
 */
@Entity(tableName = "boardgame_property_table", primaryKeys = ["id", "propertyType"])
data class BoardGameProperty(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val description: String,
        @JvmField @TypeConverters(PropertyTypeConverter::class) val propertyType: PropertyType,
        @JvmField val created: Long = System.currentTimeMillis()
)
