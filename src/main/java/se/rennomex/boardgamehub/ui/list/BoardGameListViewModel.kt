/*
 * Gives BoardGameListFragment its list: on the first call it asks for the hot games, or for the
 * top games of the AppPreferences category, and keeps that LiveData in boardGames. Later calls
 * return the same LiveData whatever flag they pass, so a recreated fragment keeps observing one
 * request.
 */
package se.rennomex.boardgamehub.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import se.rennomex.boardgamehub.api.HotType
import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame
import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.MockedRepository
import se.rennomex.boardgamehub.util.AppPreferences

import javax.inject.Inject

class BoardGameListViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val finderRepository: FinderRepository,
    private val boardGameRepository: BoardGameRepository
) : ViewModel() {

    /**
     * Null until the first getBoardGames call and never reset afterwards, so the category read on
     * that first call stays in use for this view model's life.
     */
    private var boardGames: LiveData<ApiResponse<List<RankedBoardGame>>>? = null

    /**
     * The hot games, or the top games of the chosen category; loaded once for this view model.
     */
    fun getBoardGames(isHotList: Boolean) = boardGames
        ?: (if (isHotList) finderRepository.getHotGames(HotType.BOARDGAME) else finderRepository.getTopGames(AppPreferences.topCategory))
            .also { boardGames = it }
}
