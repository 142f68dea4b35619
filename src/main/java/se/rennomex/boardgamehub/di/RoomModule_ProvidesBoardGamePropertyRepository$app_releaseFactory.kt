/*
 * Dagger factory that builds a BoardGamePropertyRepository around the BoardGamePropertyDao from
 * its provider, creating a new repository on every get call. The null check covers only the
 * constructed repository, never the DAO passed in.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyRepository

class `RoomModule_ProvidesBoardGamePropertyRepository$app_releaseFactory`(
  private val propertyDaoProvider: Provider<BoardGamePropertyDao>
) : Factory<BoardGamePropertyRepository> {
  override fun `get`(): BoardGamePropertyRepository {
    val propertyDao: BoardGamePropertyDao = propertyDaoProvider.get()
    val repository = BoardGamePropertyRepository(propertyDao)
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method")
    return repository
  }
}
