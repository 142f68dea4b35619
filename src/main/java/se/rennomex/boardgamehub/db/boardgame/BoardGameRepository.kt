package se.rennomex.boardgamehub.db.boardgame

import javax.inject.Inject

/**
 * Holds the DAO but exposes no members yet.
 */
class BoardGameRepository @Inject constructor(
    private val boardGameDao: BoardGameDao
)
