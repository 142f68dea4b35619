/*
 * Creates a MockedRepository for Dagger from the Android Context provider, asking that provider
 * for a Context each time get() is called.
 */
package se.rennomex.boardgamehub.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockedRepository_Factory implements Factory<MockedRepository> {
  public final Provider<Context> contextProvider;

  public MockedRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockedRepository get() {
    return new MockedRepository(contextProvider.get());
  }
}
