/*
 * True only when the state, fixed at construction, is ShowSuggestions with at least one recent
 * board game.
 */
package se.rennomex.boardgamehub.ui.feed

import se.rennomex.boardgamehub.ui.main.ScreenState
import se.rennomex.boardgamehub.ui.main.ShowSuggestions

class ShowRecentBoardGamesCondition(private val screenState: ScreenState) : () -> Boolean {

    override fun invoke() = screenState is ShowSuggestions && screenState.recentBoardGames.isNotEmpty()
}
