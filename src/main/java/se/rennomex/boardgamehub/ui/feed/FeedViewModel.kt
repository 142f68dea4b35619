package se.rennomex.boardgamehub.ui.feed

import androidx.lifecycle.ViewModel

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.MockedRepository
import se.rennomex.boardgamehub.repository.TopGamesRepository
import se.rennomex.boardgamehub.repository.YouTubeRepository

import javax.inject.Inject

class FeedViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val finderRepository: FinderRepository,
    private val topGamesRepository: TopGamesRepository,
    private val youTubeRepository: YouTubeRepository,
    private val boardGameRepository: BoardGameRepository
) : ViewModel()
