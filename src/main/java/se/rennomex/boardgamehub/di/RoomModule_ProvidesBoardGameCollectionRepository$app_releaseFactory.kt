/*
 * Dagger factory that wraps the provided BoardGameCollectionDao in a new
 * BoardGameCollectionRepository on every get call. Whether screens share one repository therefore
 * depends only on how this factory's result is scoped, not on this code.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

import se.rennomex.boardgamehub.db.collection.BoardGameCollectionDao
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionRepository

class `RoomModule_ProvidesBoardGameCollectionRepository$app_releaseFactory`(
  private val boardGameCollectionDaoProvider: Provider<BoardGameCollectionDao>
) : Factory<BoardGameCollectionRepository> {
  override fun `get`(): BoardGameCollectionRepository {
    val boardGameCollectionDao: BoardGameCollectionDao = boardGameCollectionDaoProvider.get()
    val repository = BoardGameCollectionRepository(boardGameCollectionDao)
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method")
    return repository
  }
}
