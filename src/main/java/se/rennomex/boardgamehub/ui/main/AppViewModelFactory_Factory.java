/*
 * Dagger factory for AppViewModelFactory that holds only the provider of the view model map and
 * caches nothing.
 */
package se.rennomex.boardgamehub.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates an AppViewModelFactory from the map of view model providers the provider returns at
 * each get() call.
 */
public final class AppViewModelFactory_Factory implements Factory<AppViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public AppViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AppViewModelFactory get() {
    // Each call builds a new AppViewModelFactory, so a caller that wants a single shared instance
    // has to keep it itself.
    return new AppViewModelFactory(creatorsProvider.get());
  }
}
