/*
 * Sealed states for what shows over the feed; MainActivityViewModel.screenState emits exactly one
 * of them at a time, and a `when` over them needs no else branch.
 */
package se.rennomex.boardgamehub.ui.main

import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.suggestion.Suggestion
import se.rennomex.boardgamehub.repository.ApiResponse

/**
 * What the feed screen shows over the feed while the user searches.
 */
sealed class ScreenState

/**
 * Not searching: only the feed shows.
 */
object ShowFeed : ScreenState()

/**
 * The stored searches and the recently viewed games that match the text typed so far.
 */
data class ShowSuggestions(val suggestions: List<Suggestion>, val recentBoardGames: List<BoardGame>) : ScreenState() {
    /**
     * False only when both lists are empty, e.g. typed text that matches no stored search and no
     * recent game.
     */
    val hasSuggestions get() = suggestions.isNotEmpty() || recentBoardGames.isNotEmpty()
}

/**
 * The answer of a submitted search.
 */
data class ShowSearch(val response: ApiResponse<List<BoardGame>>) : ScreenState()
