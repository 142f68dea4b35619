/*
 * Supplies SettingsViewModel instances to Dagger by taking a BoardGameRepository and a
 * SuggestionRepository from the stored providers each time get() is called.
 */
package se.rennomex.boardgamehub.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository;
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<BoardGameRepository> boardGameRepositoryProvider;

  public final Provider<SuggestionRepository> suggestionRepositoryProvider;

  public SettingsViewModel_Factory(Provider<BoardGameRepository> boardGameRepositoryProvider,
      Provider<SuggestionRepository> suggestionRepositoryProvider) {
    this.boardGameRepositoryProvider = boardGameRepositoryProvider;
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Makes a new view model per call. The providers are queried only here, in the same order as
    // the constructor parameters.
    return new SettingsViewModel(boardGameRepositoryProvider.get(), suggestionRepositoryProvider.get());
  }
}
