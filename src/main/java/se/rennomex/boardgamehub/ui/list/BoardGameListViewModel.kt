package se.rennomex.boardgamehub.ui.list

import androidx.lifecycle.ViewModel

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.MockedRepository

import javax.inject.Inject

class BoardGameListViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val finderRepository: FinderRepository,
    private val boardGameRepository: BoardGameRepository
) : ViewModel()
