/*
 * Builds ImportCollectionRepository objects for Dagger, which depend on a FinderRepository plus
 * the favorite item and collection repositories. Providers are stored at construction and resolved
 * only inside get(), so the FinderRepository provider is queried on each call rather than captured
 * once.
 */
package se.rennomex.boardgamehub.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.db.collection.BoardGameCollectionRepository;
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository;

public final class ImportCollectionRepository_Factory implements Factory<ImportCollectionRepository> {
  public final Provider<FinderRepository> finderRepositoryProvider;

  public final Provider<FavoriteItemRepository> favoriteItemRepositoryProvider;

  public final Provider<BoardGameCollectionRepository> boardGameCollectionRepositoryProvider;

  public ImportCollectionRepository_Factory(
      Provider<FinderRepository> finderRepositoryProvider,
      Provider<FavoriteItemRepository> favoriteItemRepositoryProvider,
      Provider<BoardGameCollectionRepository> boardGameCollectionRepositoryProvider) {
    this.finderRepositoryProvider = finderRepositoryProvider;
    this.favoriteItemRepositoryProvider = favoriteItemRepositoryProvider;
    this.boardGameCollectionRepositoryProvider = boardGameCollectionRepositoryProvider;
  }

  @Override
  public ImportCollectionRepository get() {
    // Provider order follows the ImportCollectionRepository constructor: finder, favorites,
    // collection; a new instance results from every call.
    return new ImportCollectionRepository(
        finderRepositoryProvider.get(),
        favoriteItemRepositoryProvider.get(),
        boardGameCollectionRepositoryProvider.get());
  }
}
