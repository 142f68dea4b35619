/*
 * Supplies a FavoriteItemRepository to the dependency graph: each get call takes a FavoriteItemDao
 * from the injected provider and wraps it in a repository.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import se.rennomex.boardgamehub.db.favorite.FavoriteItemDao
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository

public class `RoomModule_ProvidesFavoriteItemRepository$app_releaseFactory`(
  @JvmField public val favoriteItemDaoProvider: Provider<FavoriteItemDao>
) : Factory<FavoriteItemRepository> {
  /**
   * A new repository is built on every call, and no instance is kept here.
   */
  override fun get(): FavoriteItemRepository =
      Preconditions.checkNotNull(
          FavoriteItemRepository(favoriteItemDaoProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
