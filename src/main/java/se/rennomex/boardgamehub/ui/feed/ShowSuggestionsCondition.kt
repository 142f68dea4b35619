/*
 * True only when the state, fixed at construction, is ShowSuggestions with a non-empty suggestions
 * list.
 */
package se.rennomex.boardgamehub.ui.feed

import se.rennomex.boardgamehub.ui.main.ScreenState
import se.rennomex.boardgamehub.ui.main.ShowSuggestions

class ShowSuggestionsCondition(private val screenState: ScreenState) : () -> Boolean {

    override fun invoke() = screenState is ShowSuggestions && screenState.suggestions.isNotEmpty()
}
