/*
 * Wraps the BGG service for finding and loading games. It converts the XML models into database
 * models through mapResponse and, for single games, comments and collections, writes into the
 * local cache before answering. The transform runs only on a success, so loading, error and empty
 * states pass through and nothing is stored for them.
 */
package se.rennomex.boardgamehub.repository

import androidx.lifecycle.LiveData

import se.rennomex.boardgamehub.api.HotType
import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.api.model.BggBoardGameFamily
import se.rennomex.boardgamehub.api.model.BggCollection
import se.rennomex.boardgamehub.api.model.HotBoardGames
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository

import javax.inject.Inject

/**
 * Finds games on BGG. Each LiveData starts as a LoadingResponse and then gives the result.
 */
class FinderRepository @Inject constructor(
    private val boardGameGeekService: BoardGameGeekService,
    private val boardGameRepository: BoardGameRepository,
    private val favoriteItemRepository: FavoriteItemRepository
) {
    /**
     * Hot and top lists come back in the same HotBoardGames model, so both share the mapping
     * below. They always answer SuccessResponse, even for an empty list.
     */
    fun getHotGames(hotType: HotType): LiveData<ApiResponse<List<RankedBoardGame>>> =
        boardGameGeekService.getHotGames(hotType.bggName).mapResponse { SuccessResponse(it.rankedBoardGames()) }

    fun getTopGames(topCategory: TopCategory): LiveData<ApiResponse<List<RankedBoardGame>>> =
        boardGameGeekService.getTopGames(topCategory.bggName).mapResponse { SuccessResponse(it.rankedBoardGames()) }

    /**
     * map keeps the order of the response.
     */
    private fun HotBoardGames.rankedBoardGames() = games.map { it.toRankedBoardGame() }

    /**
     * Games and expansions with a name containing [query]; EmptyResponse when none has.
     */
    fun search(query: String): LiveData<ApiResponse<List<BoardGame>>> =
        boardGameGeekService.search(query, SEARCH_TYPES).mapResponse { result ->
            val boardGames = result.boardGames.orEmpty().map { it.toBoardGame() }
            // A null result list and an empty one both end here as EmptyResponse, so a screen can
            // tell no matches apart from a list to draw.
            if (boardGames.isEmpty()) EmptyResponse() else SuccessResponse(boardGames)
        }

    /**
     * A game with its statistics, videos and first page of comments, cached in boardgame_table;
     * the answer is the game as cached. EmptyResponse when BGG has no game with that id.
     */
    fun getBoardGame(boardGameId: Int): LiveData<ApiResponse<BoardGame>> =
        boardGameGeekService.getBoardGame(boardGameId, COMMENTS_PAGE_SIZE).mapResponse { result ->
            val boardGame = result.boardGames?.firstOrNull()?.toBoardGame()
            // Only the first parsed item is used, since the call names a single id. A missing list
            // also falls to EmptyResponse.
            if (boardGame == null) EmptyResponse() else SuccessResponse(boardGameRepository.insertOrUpdate(boardGame))
        }

    /**
     * One page of a game's comments (pages count from 1), stored with the game's fresh statistics;
     * EmptyResponse past the last page.
     */
    fun getComments(boardGameId: Int, page: Int): LiveData<ApiResponse<List<BoardGame.Comment>>> =
        boardGameGeekService.getComments(boardGameId, page, COMMENTS_PAGE_SIZE).mapResponse { result ->
            val boardGame = result.boardGames?.firstOrNull()?.toBoardGame()
            if (boardGame != null) {
                // This runs before the empty check, so a request past the last page still
                // refreshes the cached statistics. The row is keyed by the requested id.
                boardGameRepository.updateStatisticsAndComments(boardGame.statistics, boardGame.comments, boardGameId)
            }
            // For example, with 25 comments at 10 a page, page 3 gives 5 comments and page 4 gives
            // none, which becomes EmptyResponse.
            if (boardGame == null || boardGame.comments.isEmpty()) EmptyResponse() else SuccessResponse(boardGame.comments)
        }

    /**
     * A family's description and its games (BggBoardGameFamily.boardGames()).
     */
    fun getFamily(familyId: Int): LiveData<ApiResponse<BggBoardGameFamily>> =
        boardGameGeekService.getFamily(familyId, FAMILY_TYPE).mapResponse { SuccessResponse(it.boardgameFamily) }

    /**
     * A user's collection; its games not cached yet are cached by name, so lists of cached games
     * can show them. BGG's error document (an unknown user) gives an ErrorResponse with its message.
     */
    fun getCollection(user: String): LiveData<ApiResponse<BggCollection>> =
        boardGameGeekService.getCollection(user).mapResponse { collection ->
            if (collection.errorMessage != null) {
                // The error document's message is passed on, and nothing is cached.
                ErrorResponse(collection.errorMessage)
            } else {
                // This runs before the success is emitted, so lists of cached games already find
                // the collection's games when callers react to it.
                boardGameRepository.insertMissing(collection.items.orEmpty().map { it.toBoardGame() })
                SuccessResponse(collection)
            }
        }

    private companion object {
        const val SEARCH_TYPES = "boardgame,boardgameexpansion"
        const val FAMILY_TYPE = "boardgamefamily"
        /**
         * getBoardGame and every getComments page use this size, so page numbers line up with the
         * comments already loaded with the game.
         */
        const val COMMENTS_PAGE_SIZE = 10
    }
}
