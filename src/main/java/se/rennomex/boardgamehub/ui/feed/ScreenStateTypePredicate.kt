/*
 * Checks the ScreenState's type by id. Id 0 is true for ShowSuggestions, id 1 only for a
 * ShowSuggestions with no suggestions, and id 2 for ShowSearch. Other ids throw
 * NullPointerException.
 */
package se.rennomex.boardgamehub.ui.feed

import se.rennomex.boardgamehub.ui.main.ScreenState
import se.rennomex.boardgamehub.ui.main.ShowSearch
import se.rennomex.boardgamehub.ui.main.ShowSuggestions

/**
 * Gets visibility of a ui element based on a screen state
 *
 */
class ScreenStateTypePredicate(private val id: Int, private val state: ScreenState) : () -> Boolean {

    override fun invoke(): Boolean =
        when (id) {
            0 -> state is ShowSuggestions
            1 -> state is ShowSuggestions && !state.hasSuggestions
            2 -> state is ShowSearch
            else -> throw NullPointerException()
        }
}
