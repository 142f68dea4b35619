/*
 * Holds one game's details as LiveData driven by two id triggers. Setting boardGameId through
 * loadBoardGame or retry makes switchMap ask FinderRepository for the game, and videos and
 * isFavorite both follow from that same id. comments has its own trigger, so comments load only
 * when loadComments is called. Each successful game load also writes the view time to
 * BoardGameRepository, and toggleFavorite writes to FavoriteItemRepository on viewModelScope using
 * the value isFavorite last held.
 */
package se.rennomex.boardgamehub.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteItem
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteStatus
import se.rennomex.boardgamehub.db.favorite.FavoriteType
import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.EmptyResponse
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.MockedRepository
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.repository.YouTubeRepository
import se.rennomex.boardgamehub.repository.mapResponse

import javax.inject.Inject

/**
 * One game's details, shared by the details screen and its pages.
 */
class DetailsViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val finderRepository: FinderRepository,
    private val boardGameRepository: BoardGameRepository,
    private val youTubeRepository: YouTubeRepository,
    private val favoriteItemRepository: FavoriteItemRepository
) : ViewModel() {

    /**
     * The current game id; every value set here, even an equal one, re-runs the switchMaps that
     * read it.
     */
    private val boardGameId = MutableLiveData<Int>()
    /**
     * A separate copy of the game id for comments only, so opening a game does not fetch its
     * comments.
     */
    private val commentsGameId = MutableLiveData<Int>()

    /**
     * The game from BGG as cached; once there it is marked viewed, which puts it on the recently
     * viewed list.
     */
    val boardGame: LiveData<ApiResponse<BoardGame>> = boardGameId.switchMap { id ->
        finderRepository.getBoardGame(id).mapResponse { boardGame ->
            boardGameRepository.updateLastViewed(id, System.currentTimeMillis())
            // Reached for each successful emission after the viewed time is written, so a retry
            // marks the game viewed again; the game itself passes through unchanged.
            SuccessResponse(boardGame)
        }
    }

    /**
     * The game's BGG videos; EmptyResponse when it has none.
     */
    val videos: LiveData<ApiResponse<List<BoardGame.Video>>> =
        boardGame.mapResponse { if (it.videos.isEmpty()) EmptyResponse() else SuccessResponse(it.videos) }

    /**
     * Always asks for page 1; no later page is requested here.
     */
    val comments: LiveData<ApiResponse<List<BoardGame.Comment>>> =
        commentsGameId.switchMap { finderRepository.getComments(it, 1) }

    /**
     * True when the current id is in the favorite id list; it is worked out again whenever the id
     * is set or that list emits.
     */
    val isFavorite: LiveData<Boolean> = boardGameId.switchMap { id ->
        favoriteItemRepository.getAllFavoriteIds().map { id in it }
    }

    /**
     * An id equal to the current one is ignored, so a recreated page neither reloads the game nor
     * marks it viewed again.
     */
    fun loadBoardGame(id: Int) {
        if (boardGameId.value != id) {
            boardGameId.value = id
        }
    }

    /**
     * Sets the same id again so switchMap requests the game anew; videos follows, since it derives
     * from boardGame.
     */
    fun retry() {
        boardGameId.value = boardGameId.value
    }

    /**
     * Loads the first page of comments, again each time it is called.
     */
    fun loadComments() {
        // Copies the game id as it is now, so it must run after loadBoardGame.
        commentsGameId.value = boardGameId.value
    }

    fun toggleFavorite() {
        // Returns without doing anything when no game id is set yet; a new item gets status
        // UNKNOWN.
        val favoriteItem = FavoriteItem(boardGameId.value ?: return, FavoriteType.BOARDGAME, FavoriteStatus.UNKNOWN)
        viewModelScope.launch {
            // isFavorite.value is only current while isFavorite has an active observer, as
            // InformationFragment gives it; with no value yet the game counts as not favorite and
            // is inserted.
            if (isFavorite.value == true) {
                favoriteItemRepository.delete(favoriteItem)
            } else {
                favoriteItemRepository.insertOrUpdate(favoriteItem)
            }
        }
    }
}
