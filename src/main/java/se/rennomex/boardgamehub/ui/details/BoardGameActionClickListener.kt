/*
 * Click listener whose id picks the action on one BoardGame. Id 0 asks the InformationFragment to
 * show the dialog for the game's type. Id 1 logs a share event and then asks the fragment to share
 * the game by id and primary name. The clicked view is ignored.
 */
package se.rennomex.boardgamehub.ui.details

import android.view.View
import androidx.core.os.bundleOf
import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import timber.log.Timber

/**
 * Handles click actions for Board Game
 */
class BoardGameActionClickListener(
    private val id: Int,
    private val fragment: InformationFragment,
    private val boardGame: BoardGame
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(id) {
            0 -> fragment.showBoardGameTypeDialog(boardGame.type)
            1 -> {
                // The event is sent before sharing, with the game id as its only parameter.
                logEvent("boardgame_share", Pair("boardgame_id", boardGame.id))
                fragment.shareBoardGame(boardGame.id, boardGame.primaryName())
            }
            else -> throw NullPointerException()
        }
    }

    // Writes the event to the debug log and sends it to Firebase Analytics
    private fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        Timber.d("Logging event $name params ${bundleOf(*params)}")
        Analytics.firebaseAnalytics.logEvent(name, bundleOf(*params))
    }
}
