package se.rennomex.boardgamehub.ui.settings

import androidx.lifecycle.ViewModel

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val boardGameRepository: BoardGameRepository,
    private val suggestionRepository: SuggestionRepository
) : ViewModel()
