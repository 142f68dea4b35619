package se.rennomex.boardgamehub.db.boardgame

import javax.inject.Inject

class BoardGameRepository @Inject constructor(
    private val boardGameDao: BoardGameDao
) {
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
