package se.rennomex.boardgamehub.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.collection.BoardGameCollection
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository
import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.ImportCollectionRepository
import se.rennomex.boardgamehub.repository.LoadingResponse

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

    private val importUser = MutableLiveData<String>()

    /**
     * The collection import started last by [importCollection]; it runs while observed.
     */
    val importResponse: LiveData<ApiResponse<BoardGameCollection>> = importUser.switchMap { user ->
        importCollectionRepository.importCollection(user)
    }

    /**
     * The favorite games that are cached, loading until they have been read and while a
     * collection is imported.
     */
    val favoriteState: LiveData<FavoriteState> = MediatorLiveData<FavoriteState>().apply {
        var favorites: List<BoardGame>? = null
        var isImporting = false
        fun update() {
            value = FavoriteState(favorites == null || isImporting, favorites.orEmpty())
        }
        addSource(favoriteItemRepository.getAllFavoriteIds().switchMap { ids ->
            boardGameRepository.getGamesWithIdsLive(ids)
        }) {
            favorites = it
            update()
        }
        addSource(importResponse) {
            isImporting = it is LoadingResponse
            update()
        }
    }

    fun importCollection(user: String) {
        importUser.value = user
    }
}
