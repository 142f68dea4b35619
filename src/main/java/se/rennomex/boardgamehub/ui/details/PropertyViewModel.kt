package se.rennomex.boardgamehub.ui.details

import androidx.lifecycle.ViewModel

import se.rennomex.boardgamehub.repository.MockedRepository
import se.rennomex.boardgamehub.repository.PropertyRepository

import javax.inject.Inject

class PropertyViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val propertyRepository: PropertyRepository
) : ViewModel()
