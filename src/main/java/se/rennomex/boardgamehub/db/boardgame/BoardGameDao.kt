/*
 * Room queries over boardgame_table and its FTS table. insertOrUpdate replaces a whole row. The
 * UPDATE queries change chosen columns and leave the rest as they were, such as comments, created
 * and lastViewedTimestamp. Reads either suspend once or return LiveData, which Room reruns when
 * the queried tables change.
 */
package se.rennomex.boardgamehub.db.boardgame

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import se.rennomex.boardgamehub.api.GameType

@Dao
interface BoardGameDao {
    /**
     * REPLACE removes the old row and inserts the new one, so every column, comments and view time
     * included, comes from the passed object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg boardGames: BoardGame)

    @Query("""
        UPDATE boardgame_table SET 
            names = :names, 
            type = :type, 
            yearPublished = :yearPublished, 
            description = :description, 
            imageUrl= :imageUrl, 
            thumbnailUrl= :thumbnailUrl, 
            minPlayers = :minPlayers, 
            maxPlayers = :maxPlayers, 
            minAge = :minAge, 
            playingTime = :playingTime, 
            minPlayTime = :minPlayTime, 
            maxPlayTime = :maxPlayTime,
            statistics = :statistics,
            videos = :videos,
            links = :links,
            polls = :polls,
            normalizedName = :normalizedName,
            lastSync = :lastSync
        WHERE id = :boardGameId
    """)
    /**
     * Returns the number of rows changed; 0 means no row has this id, which the repository takes
     * as the signal to insert.
     */
    suspend fun updateBoardGame(
            names: List<BoardGame.Name>,
            type: GameType,
            yearPublished: Int,
            description: String?,
            imageUrl: String?,
            thumbnailUrl: String?,
            minPlayers: Int?,
            maxPlayers: Int?,
            minAge: Int?,
            playingTime: Int?,
            minPlayTime: Int?,
            maxPlayTime: Int?,
            statistics: BoardGame.Statistics?,
            videos: List<BoardGame.Video>,
            links: List<BoardGame.Link>,
            polls: List<BoardGame.Poll>,
            normalizedName: String,
            lastSync: Long,
            boardGameId: Int
    ): Int

    /**
     * Touches only these two columns; a null statistics stores NULL.
     */
    @Query("UPDATE boardgame_table SET statistics = :statistics, comments = :newComments WHERE id = :boardGameId")
    suspend fun updateStatisticsAndComments(statistics: BoardGame.Statistics?, newComments: List<BoardGame.Comment>, boardGameId: Int)

    @Query("UPDATE boardgame_table SET lastViewedTimestamp = :timestamp WHERE id = :boardGameId")
    suspend fun updateLastViewed(boardGameId: Int, timestamp: Long)

    /**
     * Rows stay cached but drop out of both recent queries, which require a timestamp above 0.
     */
    @Query("UPDATE boardgame_table SET lastViewedTimestamp = 0 WHERE lastViewedTimestamp > 0")
    suspend fun removeAllRecentBoardGames()

    /**
     * Both conditions must hold: a game created before the threshold but viewed after the view
     * threshold is kept. A game never viewed has 0, below any positive threshold.
     */
    @Query("DELETE FROM boardgame_table WHERE created < :createdThreshold AND lastViewedTimestamp < :lastViewedThreshold")
    suspend fun deleteStaleBoardGames(createdThreshold: Long, lastViewedThreshold: Long)

    @Query("DELETE FROM boardgame_table")
    suspend fun deleteAllBoardGames()

    /**
     * Null when the id is not cached.
     */
    @Query("SELECT * FROM boardgame_table WHERE id = :boardGameId")
    suspend fun getGame(boardGameId: Int): BoardGame?

    @Query("SELECT * FROM boardgame_table WHERE id IN (:ids)")
    suspend fun getGamesWithIds(ids: List<Int>): List<BoardGame>

    /**
     * Rows come in SQLite's order, not the order of ids.
     */
    @Query("SELECT * FROM boardgame_table WHERE id IN (:ids)")
    fun getGamesWithIdsLive(ids: List<Int>): LiveData<List<BoardGame>>

    /**
     * Newest view first, at most 20; rows with timestamp 0 are left out.
     */
    @Query("SELECT * FROM boardgame_table WHERE lastViewedTimestamp > 0 ORDER BY lastViewedTimestamp DESC LIMIT 20")
    fun getAllRecentGames(): LiveData<List<BoardGame>>

    /**
     * The join relies on the FTS docid being the game id. The argument must be an FTS MATCH
     * expression, which the repository builds from prefix terms. At most 50 rows, newest view
     * first.
     */
    @Query("SELECT boardgame_table.* FROM boardgame_table JOIN boardgame_table_fts ON boardgame_table.id = boardgame_table_fts.docid WHERE boardgame_table.lastViewedTimestamp > 0 AND boardgame_table_fts.normalizedName MATCH :normalizedName ORDER BY lastViewedTimestamp DESC LIMIT 50")
    fun getMatchingRecentGames(normalizedName: String): LiveData<List<BoardGame>>
}
