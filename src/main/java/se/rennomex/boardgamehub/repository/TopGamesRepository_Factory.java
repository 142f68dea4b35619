/*
 * Creates TopGamesRepository objects for Dagger, each one wrapping whatever FinderRepository the
 * stored provider returns at the moment get() is called.
 */
package se.rennomex.boardgamehub.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopGamesRepository_Factory implements Factory<TopGamesRepository> {
  public final Provider<FinderRepository> finderRepositoryProvider;

  public TopGamesRepository_Factory(Provider<FinderRepository> finderRepositoryProvider) {
    this.finderRepositoryProvider = finderRepositoryProvider;
  }

  @Override
  public TopGamesRepository get() {
    return new TopGamesRepository(finderRepositoryProvider.get());
  }
}
