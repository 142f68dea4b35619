/*
 * Creates YouTubeRepository objects for Dagger by resolving the stored YouTubeService provider
 * inside get() and passing the service to a new repository.
 */
package se.rennomex.boardgamehub.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YouTubeRepository_Factory implements Factory<YouTubeRepository> {
  public final Provider<YouTubeService> youTubeServiceProvider;

  public YouTubeRepository_Factory(Provider<YouTubeService> youTubeServiceProvider) {
    this.youTubeServiceProvider = youTubeServiceProvider;
  }

  @Override
  public YouTubeRepository get() {
    return new YouTubeRepository(youTubeServiceProvider.get());
  }
}
