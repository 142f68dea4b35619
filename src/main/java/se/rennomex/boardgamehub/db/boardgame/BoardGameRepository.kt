package se.rennomex.boardgamehub.db.boardgame

import javax.inject.Inject

class BoardGameRepository @Inject constructor(
    private val boardGameDao: BoardGameDao
) {
    /**
     * Caches a game fetched from BGG and returns it as cached: a game cached before is updated and
     * keeps its comments, created and last viewed times; a new one is inserted.
     */
    suspend fun insertOrUpdate(boardGame: BoardGame): BoardGame {
        val lastSync = System.currentTimeMillis()
        val updated = with(boardGame) {
            boardGameDao.updateBoardGame(names, type, yearPublished, description, imageUrl, thumbnailUrl, minPlayers,
                maxPlayers, minAge, playingTime, minPlayTime, maxPlayTime, statistics, videos, links, polls,
                normalizedName, lastSync, id)
        }
        if (updated == 0) {
            boardGameDao.insertOrUpdate(boardGame.copy(lastSync = lastSync))
        }
        return boardGameDao.getGame(boardGame.id)!!
    }

    /**
     * Inserts the games that are not cached yet; cached ones are left as they are.
     */
    suspend fun insertMissing(boardGames: List<BoardGame>) {
        val cachedIds = boardGameDao.getGamesWithIds(boardGames.map { it.id }).map { it.id }.toSet()
        boardGameDao.insertOrUpdate(*boardGames.filter { it.id !in cachedIds }.toTypedArray())
    }

    suspend fun updateStatisticsAndComments(statistics: BoardGame.Statistics?, comments: List<BoardGame.Comment>, boardGameId: Int) =
        boardGameDao.updateStatisticsAndComments(statistics, comments, boardGameId)

    fun getAllRecentGames() = boardGameDao.getAllRecentGames()

    /**
     * The recently viewed games with a word of their name starting with each word of [query].
     */
    fun getMatchingRecentGames(query: String) =
        boardGameDao.getMatchingRecentGames(BoardGame.normalize(query).split(nonWordsRegex).filter { it.isNotEmpty() }.joinToString(" ") { "$it*" })

    /**
     * A timestamp of 0 takes the game off the recently viewed list.
     */
    suspend fun updateLastViewed(boardGameId: Int, timestamp: Long) = boardGameDao.updateLastViewed(boardGameId, timestamp)

    private companion object {
        val nonWordsRegex = Regex("[^\\p{L}\\p{N}]+")
    }
}
