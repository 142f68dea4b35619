/*
 * Click listener bound to one recently viewed BoardGame. Id 0 passes it to the view holder
 * adapter's boardGameClicked, and id 1 to boardGameDeletedClicked. Other ids throw
 * NullPointerException.
 */
package se.rennomex.boardgamehub.ui.suggestion

import android.view.View
import se.rennomex.boardgamehub.db.boardgame.BoardGame

/**
 * Handles clicks on a recently viewed game
 *
 */
class RecentBoardGameClickListener(private val id: Int, private val viewHolder: RecentBoardGameAdapter.ViewHolder, private val boardGame: BoardGame) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> viewHolder.adapter.boardGameClicked(boardGame)
            1 -> viewHolder.adapter.boardGameDeletedClicked(boardGame)
            else -> throw NullPointerException()
        }
    }
}
