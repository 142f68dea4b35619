/*
 * Room access to boardgame_property_table: a write replaces the row with the same id and type, and
 * a read looks one up by both key parts, giving null when absent.
 */
package se.rennomex.boardgamehub.db.boardgamemeta

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BoardGamePropertyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg boardGameProperty: BoardGameProperty)

    @Query("SELECT * FROM boardgame_property_table WHERE id = :id AND propertyType = :propertyType")
    suspend fun getProperty(id: Int, propertyType: PropertyType): BoardGameProperty?
}
