package se.rennomex.boardgamehub.ui.search

import se.rennomex.boardgamehub.db.boardgame.BoardGame

/**
 * Predicate used to check if affected views should be visible or not, depending on the contents of the board game
 *
 */
class SmallBoardGameItemPredicate(private val id: Int, private val target: Any) : () -> Boolean {

    /**
     * Ids 0, 1 and 6 expect a SmallItemHolder and the rest a BoardGame. A target of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(): Boolean =
        when (id) {
            // Ids 0 and 1 are true for unranked lists, id 6 for ranked ones.
            0 -> !(target as BoardGameAdapter.SmallItemHolder).adapter.isRankedList
            1 -> !(target as BoardGameAdapter.SmallItemHolder).adapter.isRankedList
            2 -> (target as BoardGame).hasStatistics()
            3 -> (target as BoardGame).hasStatistics()
            4 -> (target as BoardGame).hasPlayers()
            5 -> (target as BoardGame).hasPlayers()
            6 -> (target as BoardGameAdapter.SmallItemHolder).adapter.isRankedList
            else -> throw NullPointerException()
        }
}
