/*
 * Builds FinderRepository objects for Dagger from three providers: the constructor only stores
 * them, and get() resolves each one and passes the results into a new FinderRepository.
 */
package se.rennomex.boardgamehub.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository;
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository;

public final class FinderRepository_Factory implements Factory<FinderRepository> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get() runs.
   */
  public final Provider<BoardGameGeekService> boardGameGeekServiceProvider;

  public final Provider<BoardGameRepository> boardGameRepositoryProvider;

  public final Provider<FavoriteItemRepository> favoriteItemRepositoryProvider;

  public FinderRepository_Factory(
      Provider<BoardGameGeekService> boardGameGeekServiceProvider,
      Provider<BoardGameRepository> boardGameRepositoryProvider,
      Provider<FavoriteItemRepository> favoriteItemRepositoryProvider) {
    this.boardGameGeekServiceProvider = boardGameGeekServiceProvider;
    this.boardGameRepositoryProvider = boardGameRepositoryProvider;
    this.favoriteItemRepositoryProvider = favoriteItemRepositoryProvider;
  }

  @Override
  public FinderRepository get() {
    // Each call makes a new FinderRepository; the arguments are resolved left to right and must
    // match the constructor's parameter order.
    return new FinderRepository(
        boardGameGeekServiceProvider.get(),
        boardGameRepositoryProvider.get(),
        favoriteItemRepositoryProvider.get());
  }
}
