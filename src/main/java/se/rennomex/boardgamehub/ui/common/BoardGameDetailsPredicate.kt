/*
 * Selects one visibility check by id and applies it to target. Target is cast to BoardGame for
 * every id but 2, which expects a BoardGameAdapter.LargeItemHolder and reads its adapter's
 * isRankedList. A target of the wrong class for its id fails the cast with ClassCastException.
 */
package se.rennomex.boardgamehub.ui.common

import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.ui.search.BoardGameAdapter

/**
 * Checks board game details that decide whether views are visible
 *
 */
class BoardGameDetailsPredicate(private val id: Int, private val target: Any) : () -> Boolean {

    override fun invoke(): Boolean =
        when (id) {
            0 -> (target as BoardGame).hasPlayingTime()
            1 -> (target as BoardGame).hasPlayingTime()
            2 -> (target as BoardGameAdapter.LargeItemHolder).adapter.isRankedList
            // A yearPublished of 0 yields false.
            3 -> (target as BoardGame).yearPublished != 0
            4 -> (target as BoardGame).statistics == null
            5 -> (target as BoardGame).statistics != null
            6 -> (target as BoardGame).hasStatistics()
            7 -> (target as BoardGame).hasStatistics()
            8 -> (target as BoardGame).hasPlayers()
            9 -> (target as BoardGame).hasPlayers()
            else -> throw NullPointerException()
        }
}
