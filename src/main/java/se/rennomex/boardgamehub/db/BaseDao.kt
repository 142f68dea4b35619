/*
 * Room writes the bodies of these methods in each DAO that extends this interface; each suspend
 * call takes any number of rows at once.
 */
package se.rennomex.boardgamehub.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Writes shared by the DAOs whose tables are keyed by one value: a row with the same key is
 * replaced, and delete matches rows by key alone.
 */
interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg obj: T)

    @Delete
    suspend fun delete(vararg obj: T)
}
