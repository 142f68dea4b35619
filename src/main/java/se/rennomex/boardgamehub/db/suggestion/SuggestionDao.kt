/*
 * Adds two things to BaseDao: a newest-first read of every stored suggestion, and a bulk delete
 * that empties the table.
 */
package se.rennomex.boardgamehub.db.suggestion

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import se.rennomex.boardgamehub.db.BaseDao

/**
 * Inserting and deleting one suggestion come from BaseDao.
 */
@Dao
interface SuggestionDao: BaseDao<Suggestion> {
    /**
     * Room re-emits this LiveData whenever suggestion_table changes.
     */
    @Query("SELECT * FROM suggestion_table ORDER BY created DESC")
    fun getAllSuggestions(): LiveData<List<Suggestion>>

    @Query("DELETE FROM suggestion_table")
    suspend fun deleteAllSuggestions()
}
