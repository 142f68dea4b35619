package se.rennomex.boardgamehub.ui.family

import androidx.lifecycle.ViewModel

import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.MockedRepository

import javax.inject.Inject

class BoardGameFamilyViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val finderRepository: FinderRepository
) : ViewModel()
