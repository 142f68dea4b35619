package se.rennomex.boardgamehub.db.boardgamemeta

import javax.inject.Inject

/**
 * Holds the DAO but exposes no members yet.
 */
class BoardGamePropertyRepository @Inject constructor(
    private val propertyDao: BoardGamePropertyDao
)
