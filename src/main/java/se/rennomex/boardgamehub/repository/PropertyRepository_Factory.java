/*
 * Assembles PropertyRepository instances for Dagger from the BoardGameGeek service, the property
 * DAO and the property repository. The three providers are kept as they are and resolved only in
 * get(), which hands the results to a new PropertyRepository.
 */
package se.rennomex.boardgamehub.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao;
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyRepository;

public final class PropertyRepository_Factory implements Factory<PropertyRepository> {
  public final Provider<BoardGameGeekService> boardGameGeekServiceProvider;

  public final Provider<BoardGamePropertyDao> propertyDaoProvider;

  public final Provider<BoardGamePropertyRepository> propertyRepositoryProvider;

  public PropertyRepository_Factory(
      Provider<BoardGameGeekService> boardGameGeekServiceProvider,
      Provider<BoardGamePropertyDao> propertyDaoProvider,
      Provider<BoardGamePropertyRepository> propertyRepositoryProvider) {
    this.boardGameGeekServiceProvider = boardGameGeekServiceProvider;
    this.propertyDaoProvider = propertyDaoProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  @Override
  public PropertyRepository get() {
    // The property DAO and property repository are passed as separate arguments, in the order the
    // PropertyRepository constructor declares them.
    return new PropertyRepository(
        boardGameGeekServiceProvider.get(),
        propertyDaoProvider.get(),
        propertyRepositoryProvider.get());
  }
}
