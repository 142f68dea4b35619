/*
 * Builds a MainActivityViewModel on demand for Dagger. The constructor stores one Provider per
 * repository, and each get() call asks all five providers for an instance and passes them to the
 * view model constructor in a fixed order.
 */
package se.rennomex.boardgamehub.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository;
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository;
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository;
import se.rennomex.boardgamehub.repository.FinderRepository;
import se.rennomex.boardgamehub.repository.ImportCollectionRepository;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  public final Provider<FinderRepository> finderRepositoryProvider;

  public final Provider<BoardGameRepository> boardGameRepositoryProvider;

  public final Provider<SuggestionRepository> suggestionRepositoryProvider;

  public final Provider<FavoriteItemRepository> favoriteItemRepositoryProvider;

  public final Provider<ImportCollectionRepository> importCollectionRepositoryProvider;

  /**
   * Only stores the providers. No repository is requested until get() runs, so building this
   * factory does not create any repository.
   */
  public MainActivityViewModel_Factory(Provider<FinderRepository> finderRepositoryProvider,
      Provider<BoardGameRepository> boardGameRepositoryProvider,
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<FavoriteItemRepository> favoriteItemRepositoryProvider,
      Provider<ImportCollectionRepository> importCollectionRepositoryProvider) {
    this.finderRepositoryProvider = finderRepositoryProvider;
    this.boardGameRepositoryProvider = boardGameRepositoryProvider;
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
    this.favoriteItemRepositoryProvider = favoriteItemRepositoryProvider;
    this.importCollectionRepositoryProvider = importCollectionRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // A new view model is built on every call. The five arguments have distinct types, so passing
    // them in the wrong order would fail to compile rather than silently swap dependencies.
    return new MainActivityViewModel(finderRepositoryProvider.get(), boardGameRepositoryProvider.get(), suggestionRepositoryProvider.get(), favoriteItemRepositoryProvider.get(), importCollectionRepositoryProvider.get());
  }
}
