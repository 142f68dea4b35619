/*
 * Only writes collections. With an id of 0 each insert gets a new row, and REPLACE applies only
 * when an existing id is given.
 */
package se.rennomex.boardgamehub.db.collection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BoardGameCollectionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg boardGameCollection: BoardGameCollection)
}
