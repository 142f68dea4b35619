package se.rennomex.boardgamehub.db.boardgame

import javax.inject.Inject

class BoardGameRepository @Inject constructor(
    private val boardGameDao: BoardGameDao
) {
    fun getGamesWithIdsLive(ids: List<Int>) = boardGameDao.getGamesWithIdsLive(ids)

    suspend fun removeAllRecentBoardGames() = boardGameDao.removeAllRecentBoardGames()

    suspend fun deleteAllBoardGames() = boardGameDao.deleteAllBoardGames()
}
