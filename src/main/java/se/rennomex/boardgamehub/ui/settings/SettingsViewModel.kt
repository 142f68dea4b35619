/*
 * Clears stored user data for the settings screen. Each method starts a coroutine in
 * viewModelScope and returns its Job, and the repository calls inside one coroutine run one after
 * the other.
 */
package se.rennomex.boardgamehub.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val boardGameRepository: BoardGameRepository,
    private val suggestionRepository: SuggestionRepository
) : ViewModel() {

    /**
     * Empties the recently viewed games (they stay cached) and the search history.
     */
    fun clearHistory() = viewModelScope.launch {
        boardGameRepository.removeAllRecentBoardGames()
        suggestionRepository.deleteAllSuggestions()
    }

    /**
     * Deletes the cached games themselves, not only their recent marks.
     */
    fun clearCache() = viewModelScope.launch {
        boardGameRepository.deleteAllBoardGames()
    }
}
