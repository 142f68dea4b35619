/*
 * Supplies a BoardGamePropertyDao by taking the database from the injected provider and asking it
 * for its property DAO.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import se.rennomex.boardgamehub.db.BoardGameDatabase
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao

public class `RoomModule_ProvidesPropertyDao$app_releaseFactory`(
  @JvmField public val boardGameDatabaseProvider: Provider<BoardGameDatabase>
) : Factory<BoardGamePropertyDao> {
  /**
   * If the database returns null, Preconditions.checkNotNull throws with the quoted message.
   */
  override fun get(): BoardGamePropertyDao =
      Preconditions.checkNotNull(
          boardGameDatabaseProvider.get().propertyDao(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
