package se.rennomex.boardgamehub.ui.details

import androidx.lifecycle.ViewModel

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.MockedRepository
import se.rennomex.boardgamehub.repository.YouTubeRepository

import javax.inject.Inject

class DetailsViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val finderRepository: FinderRepository,
    private val boardGameRepository: BoardGameRepository,
    private val youTubeRepository: YouTubeRepository,
    private val favoriteItemRepository: FavoriteItemRepository
) : ViewModel()
