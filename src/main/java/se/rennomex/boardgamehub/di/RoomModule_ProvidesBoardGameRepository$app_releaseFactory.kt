/*
 * Supplies a BoardGameRepository to the dependency graph: each get call takes a BoardGameDao from
 * the injected provider and wraps it in a repository.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import se.rennomex.boardgamehub.db.boardgame.BoardGameDao
import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository

public class `RoomModule_ProvidesBoardGameRepository$app_releaseFactory`(
  @JvmField public val boardGameDaoProvider: Provider<BoardGameDao>
) : Factory<BoardGameRepository> {
  /**
   * A new repository is built on every call, and no instance is kept here.
   */
  override fun get(): BoardGameRepository =
      Preconditions.checkNotNull(
          BoardGameRepository(boardGameDaoProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
