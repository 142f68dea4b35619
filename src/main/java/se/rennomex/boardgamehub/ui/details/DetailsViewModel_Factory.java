/*
 * Supplies DetailsViewModel instances for Dagger, combining five sources: the mocked repository,
 * the finder, the local board game repository, the YouTube repository and the favorite item
 * repository. The constructor only records the providers; get() resolves all five and passes them,
 * in declaration order, to a new view model, so each call yields a separate DetailsViewModel.
 */
package se.rennomex.boardgamehub.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository;
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository;
import se.rennomex.boardgamehub.repository.FinderRepository;
import se.rennomex.boardgamehub.repository.MockedRepository;
import se.rennomex.boardgamehub.repository.YouTubeRepository;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  public final Provider<MockedRepository> mockedRepositoryProvider;

  public final Provider<FinderRepository> finderRepositoryProvider;

  public final Provider<BoardGameRepository> boardGameRepositoryProvider;

  public final Provider<YouTubeRepository> youTubeRepositoryProvider;

  public final Provider<FavoriteItemRepository> favoriteItemRepositoryProvider;

  /**
   * No provider is called here, so building this factory does not yet create any repository.
   */
  public DetailsViewModel_Factory(
      Provider<MockedRepository> mockedRepositoryProvider,
      Provider<FinderRepository> finderRepositoryProvider,
      Provider<BoardGameRepository> boardGameRepositoryProvider,
      Provider<YouTubeRepository> youTubeRepositoryProvider,
      Provider<FavoriteItemRepository> favoriteItemRepositoryProvider) {
    this.mockedRepositoryProvider = mockedRepositoryProvider;
    this.finderRepositoryProvider = finderRepositoryProvider;
    this.boardGameRepositoryProvider = boardGameRepositoryProvider;
    this.youTubeRepositoryProvider = youTubeRepositoryProvider;
    this.favoriteItemRepositoryProvider = favoriteItemRepositoryProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Arguments are evaluated left to right, so the mocked repository is resolved first and the
    // favorite item repository last.
    return new DetailsViewModel(
        mockedRepositoryProvider.get(),
        finderRepositoryProvider.get(),
        boardGameRepositoryProvider.get(),
        youTubeRepositoryProvider.get(),
        favoriteItemRepositoryProvider.get());
  }
}
