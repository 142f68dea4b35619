package se.rennomex.boardgamehub.ui.search

import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame

/**
 * Predicate used to check if a board game which can be ranked has statistics & should display them
 *
 */
class RankedBoardGameStatisticsPredicate(private val id: Int, private val rankedBoardGame: RankedBoardGame) : () -> Boolean {

    /**
     * Both ids test whether the wrapped board game has statistics, so they always agree. Other ids
     * throw NullPointerException.
     */
    override fun invoke(): Boolean =
        when (id) {
            0 -> rankedBoardGame.boardGame.hasStatistics()
            1 -> rankedBoardGame.boardGame.hasStatistics()
            else -> throw NullPointerException()
        }
}
