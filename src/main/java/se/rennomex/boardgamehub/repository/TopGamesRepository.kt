/*
 * Gives screens the top-ranked games by passing straight through to FinderRepository, so loading,
 * error and empty states arrive unchanged.
 */
package se.rennomex.boardgamehub.repository

import androidx.lifecycle.LiveData

import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame

import javax.inject.Inject

class TopGamesRepository @Inject constructor(
    private val finderRepository: FinderRepository
) {
    /**
     * The best-ranked games of [topCategory], best first.
     */
    fun getTopGames(topCategory: TopCategory): LiveData<ApiResponse<List<RankedBoardGame>>> =
        finderRepository.getTopGames(topCategory)
}
