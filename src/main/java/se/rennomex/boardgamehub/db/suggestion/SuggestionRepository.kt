package se.rennomex.boardgamehub.db.suggestion

import javax.inject.Inject

class SuggestionRepository @Inject constructor(
    private val suggestionDao: SuggestionDao
) {
    suspend fun deleteAllSuggestions() = suggestionDao.deleteAllSuggestions()
}
