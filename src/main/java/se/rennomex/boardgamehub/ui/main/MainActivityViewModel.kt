package se.rennomex.boardgamehub.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.ImportCollectionRepository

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
}
