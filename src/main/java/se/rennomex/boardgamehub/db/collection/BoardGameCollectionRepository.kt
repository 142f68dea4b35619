package se.rennomex.boardgamehub.db.collection

import javax.inject.Inject

/**
 * Holds the DAO but exposes no members yet.
 */
class BoardGameCollectionRepository @Inject constructor(
    private val boardGameCollectionDao: BoardGameCollectionDao
)
