package se.rennomex.boardgamehub.db.suggestion

import javax.inject.Inject

/**
 * The stored searches, newest first.
 */
class SuggestionRepository @Inject constructor(
    private val suggestionDao: SuggestionDao
) {
    fun getAllSuggestions() = suggestionDao.getAllSuggestions()

    suspend fun insertOrUpdate(suggestion: Suggestion) = suggestionDao.insertOrUpdate(suggestion)

    suspend fun delete(suggestion: Suggestion) = suggestionDao.delete(suggestion)
}
