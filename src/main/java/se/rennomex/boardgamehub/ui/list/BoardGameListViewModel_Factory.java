/*
 * Supplies BoardGameListViewModel instances for Dagger from the mocked repository, the
 * FinderRepository and the local BoardGameRepository. Providers are stored at construction and
 * resolved only in get().
 */
package se.rennomex.boardgamehub.ui.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository;
import se.rennomex.boardgamehub.repository.FinderRepository;
import se.rennomex.boardgamehub.repository.MockedRepository;

public final class BoardGameListViewModel_Factory implements Factory<BoardGameListViewModel> {
  public final Provider<MockedRepository> mockedRepositoryProvider;

  public final Provider<FinderRepository> finderRepositoryProvider;

  public final Provider<BoardGameRepository> boardGameRepositoryProvider;

  /**
   * Stores the providers as given; nothing here checks them for null or calls them.
   */
  public BoardGameListViewModel_Factory(
      Provider<MockedRepository> mockedRepositoryProvider,
      Provider<FinderRepository> finderRepositoryProvider,
      Provider<BoardGameRepository> boardGameRepositoryProvider) {
    this.mockedRepositoryProvider = mockedRepositoryProvider;
    this.finderRepositoryProvider = finderRepositoryProvider;
    this.boardGameRepositoryProvider = boardGameRepositoryProvider;
  }

  @Override
  public BoardGameListViewModel get() {
    // Each call builds a new view model with arguments resolved in the constructor's parameter
    // order.
    return new BoardGameListViewModel(
        mockedRepositoryProvider.get(),
        finderRepositoryProvider.get(),
        boardGameRepositoryProvider.get());
  }
}
