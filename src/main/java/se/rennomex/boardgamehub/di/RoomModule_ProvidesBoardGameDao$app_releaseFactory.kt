/*
 * Dagger factory that returns the BoardGameDao of the database its provider supplies. The
 * Preconditions check throws NullPointerException with the given message if that DAO is null.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

import se.rennomex.boardgamehub.db.BoardGameDatabase
import se.rennomex.boardgamehub.db.boardgame.BoardGameDao

class `RoomModule_ProvidesBoardGameDao$app_releaseFactory`(
  private val boardGameDatabaseProvider: Provider<BoardGameDatabase>
) : Factory<BoardGameDao> {
  override fun `get`(): BoardGameDao {
    val boardGameDatabase: BoardGameDatabase = boardGameDatabaseProvider.get()
    val dao = boardGameDatabase.boardGameDao()
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method")
    return dao
  }
}
