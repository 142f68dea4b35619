/*
 * Supplies FeedViewModel instances for Dagger from five providers: mocked data, the finder, top
 * games, YouTube and the local board game repository. The constructor keeps the providers without
 * resolving them; get() asks each for its value and builds a new FeedViewModel, so every request
 * gets its own view model while sharing of the repositories depends on how each provider is bound.
 */
package se.rennomex.boardgamehub.ui.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository;
import se.rennomex.boardgamehub.repository.FinderRepository;
import se.rennomex.boardgamehub.repository.MockedRepository;
import se.rennomex.boardgamehub.repository.TopGamesRepository;
import se.rennomex.boardgamehub.repository.YouTubeRepository;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  public final Provider<MockedRepository> mockedRepositoryProvider;

  public final Provider<FinderRepository> finderRepositoryProvider;

  public final Provider<TopGamesRepository> topGamesRepositoryProvider;

  public final Provider<YouTubeRepository> youTubeRepositoryProvider;

  public final Provider<BoardGameRepository> boardGameRepositoryProvider;

  public FeedViewModel_Factory(
      Provider<MockedRepository> mockedRepositoryProvider,
      Provider<FinderRepository> finderRepositoryProvider,
      Provider<TopGamesRepository> topGamesRepositoryProvider,
      Provider<YouTubeRepository> youTubeRepositoryProvider,
      Provider<BoardGameRepository> boardGameRepositoryProvider) {
    this.mockedRepositoryProvider = mockedRepositoryProvider;
    this.finderRepositoryProvider = finderRepositoryProvider;
    this.topGamesRepositoryProvider = topGamesRepositoryProvider;
    this.youTubeRepositoryProvider = youTubeRepositoryProvider;
    this.boardGameRepositoryProvider = boardGameRepositoryProvider;
  }

  @Override
  public FeedViewModel get() {
    // The five arguments are resolved left to right and passed in the order the FeedViewModel
    // constructor declares; the top games provider is queried after the finder.
    return new FeedViewModel(
        mockedRepositoryProvider.get(),
        finderRepositoryProvider.get(),
        topGamesRepositoryProvider.get(),
        youTubeRepositoryProvider.get(),
        boardGameRepositoryProvider.get());
  }
}
