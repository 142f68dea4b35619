/*
 * Supplies BoardGameFamilyViewModel instances for Dagger from a mocked repository and a
 * FinderRepository, holding both as providers so they are resolved only when get() runs.
 */
package se.rennomex.boardgamehub.ui.family;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.repository.FinderRepository;
import se.rennomex.boardgamehub.repository.MockedRepository;

public final class BoardGameFamilyViewModel_Factory implements Factory<BoardGameFamilyViewModel> {
  public final Provider<MockedRepository> mockedRepositoryProvider;

  public final Provider<FinderRepository> finderRepositoryProvider;

  public BoardGameFamilyViewModel_Factory(
      Provider<MockedRepository> mockedRepositoryProvider,
      Provider<FinderRepository> finderRepositoryProvider) {
    this.mockedRepositoryProvider = mockedRepositoryProvider;
    this.finderRepositoryProvider = finderRepositoryProvider;
  }

  @Override
  public BoardGameFamilyViewModel get() {
    // A new view model results from each call, built from the mocked repository then the finder,
    // in the constructor's parameter order.
    return new BoardGameFamilyViewModel(
        mockedRepositoryProvider.get(), finderRepositoryProvider.get());
  }
}
