/*
 * Dagger factory that takes the BoardGameDatabase from its provider and returns that database's
 * BoardGameCollectionDao. It builds nothing itself, so the DAO belongs to whichever database
 * instance the provider returns.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

import se.rennomex.boardgamehub.db.BoardGameDatabase
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionDao

class `RoomModule_ProvidesBoardGameCollectionDao$app_releaseFactory`(
  private val boardGameDatabaseProvider: Provider<BoardGameDatabase>
) : Factory<BoardGameCollectionDao> {
  override fun `get`(): BoardGameCollectionDao {
    val boardGameDatabase: BoardGameDatabase = boardGameDatabaseProvider.get()
    val dao = boardGameDatabase.boardGameCollectionDao()
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method")
    return dao
  }
}
