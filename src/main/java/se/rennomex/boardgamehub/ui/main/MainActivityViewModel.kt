package se.rennomex.boardgamehub.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository
import se.rennomex.boardgamehub.db.suggestion.Suggestion
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.ImportCollectionRepository

import java.util.Locale

import javax.inject.Inject

class MainActivityViewModel @Inject constructor(
    private val finderRepository: FinderRepository,
    private val boardGameRepository: BoardGameRepository,
    private val suggestionRepository: SuggestionRepository,
    private val favoriteItemRepository: FavoriteItemRepository,
    private val importCollectionRepository: ImportCollectionRepository
) : ViewModel() {

    /**
     * The search box's text, kept in step with it both ways by the activity_main binding.
     */
    val currentQuery = MutableLiveData<String>()

    private val screenStateData = MediatorLiveData<ScreenState>()
    private var screenSource: LiveData<out ScreenState>? = null

    /**
     * The feed, the suggestions for the text typed, or a search's answer.
     */
    val screenState: LiveData<ScreenState> = screenStateData

    val searchState: LiveData<SearchState> = MediatorLiveData<SearchState>().apply {
        val update = { _: Any? -> value = SearchState(screenState.value !is ShowFeed, !currentQuery.value.isNullOrEmpty()) }
        addSource(screenState, update)
        addSource(currentQuery, update)
    }

    init {
        screenStateData.value = ShowFeed
        // The binding echoes each text it is given back to currentQuery, so only changes count.
        screenStateData.addSource(currentQuery.distinctUntilChanged()) { query ->
            // Emptying the box while searching shows all suggestions; outside search it does nothing.
            if (!query.isNullOrEmpty() || screenStateData.value !is ShowFeed) {
                showScreen(suggestionsFor(query.orEmpty()))
            }
        }
    }

    private fun suggestionsFor(query: String): LiveData<ShowSuggestions> {
        val formattedQuery = format(query)
        val recentBoardGames = if (formattedQuery.isEmpty()) boardGameRepository.getAllRecentGames()
        else boardGameRepository.getMatchingRecentGames(formattedQuery)
        return suggestionRepository.getAllSuggestions().switchMap { suggestions ->
            recentBoardGames.map { boardGames ->
                ShowSuggestions(suggestions.filter { it.formattedSuggestion.contains(formattedQuery) }, boardGames)
            }
        }
    }

    private fun showScreen(source: LiveData<out ScreenState>) {
        screenSource?.let { screenStateData.removeSource(it) }
        screenSource = source
        screenStateData.addSource(source) { screenStateData.value = it }
    }

    /**
     * Searches BGG for the text in the search box and stores it as a suggestion.
     */
    fun search() {
        val query = currentQuery.value?.trim()
        if (query.isNullOrEmpty()) return
        viewModelScope.launch {
            suggestionRepository.insertOrUpdate(Suggestion(query, format(query), System.currentTimeMillis()))
        }
        showScreen(finderRepository.search(query).map { ShowSearch(it) })
    }

    fun suggestionClicked(suggestion: Suggestion) {
        currentQuery.value = suggestion.originalSuggestion
        search()
    }

    fun deleteSuggestion(suggestion: Suggestion) {
        viewModelScope.launch { suggestionRepository.delete(suggestion) }
    }

    /**
     * Takes the game off the recently viewed list; it stays cached.
     */
    fun deleteRecentBoardGame(boardGame: BoardGame) {
        viewModelScope.launch { boardGameRepository.updateLastViewed(boardGame.id, 0) }
    }

    fun exitSearch() {
        screenSource?.let { screenStateData.removeSource(it) }
        screenSource = null
        screenStateData.value = ShowFeed
        currentQuery.value = ""
    }

    private fun format(text: String) = text.trim().lowercase(Locale.ROOT)
}
