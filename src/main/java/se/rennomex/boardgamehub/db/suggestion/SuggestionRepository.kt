package se.rennomex.boardgamehub.db.suggestion

import javax.inject.Inject

/**
 * Holds the DAO but exposes no members yet.
 */
class SuggestionRepository @Inject constructor(
    private val suggestionDao: SuggestionDao
)
