/*
 * Supplies PropertyViewModel instances for Dagger, pairing the mocked repository with the
 * PropertyRepository; both providers are stored by the constructor and resolved together in get().
 */
package se.rennomex.boardgamehub.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.rennomex.boardgamehub.repository.MockedRepository;
import se.rennomex.boardgamehub.repository.PropertyRepository;

public final class PropertyViewModel_Factory implements Factory<PropertyViewModel> {
  public final Provider<MockedRepository> mockedRepositoryProvider;

  public final Provider<PropertyRepository> propertyRepositoryProvider;

  public PropertyViewModel_Factory(
      Provider<MockedRepository> mockedRepositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    this.mockedRepositoryProvider = mockedRepositoryProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  @Override
  public PropertyViewModel get() {
    // Argument order matches the PropertyViewModel constructor: mocked repository first, property
    // repository second; every call creates a new view model.
    return new PropertyViewModel(mockedRepositoryProvider.get(), propertyRepositoryProvider.get());
  }
}
