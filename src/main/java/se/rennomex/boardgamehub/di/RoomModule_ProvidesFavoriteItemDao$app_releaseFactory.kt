/*
 * Supplies a FavoriteItemDao by taking the database from the injected provider and asking it for
 * its favorite-item DAO.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import se.rennomex.boardgamehub.db.BoardGameDatabase
import se.rennomex.boardgamehub.db.favorite.FavoriteItemDao

public class `RoomModule_ProvidesFavoriteItemDao$app_releaseFactory`(
  @JvmField public val boardGameDatabaseProvider: Provider<BoardGameDatabase>
) : Factory<FavoriteItemDao> {
  /**
   * If the database returns null, Preconditions.checkNotNull throws with the quoted message.
   */
  override fun get(): FavoriteItemDao =
      Preconditions.checkNotNull(
          boardGameDatabaseProvider.get().favoriteItemDao(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
