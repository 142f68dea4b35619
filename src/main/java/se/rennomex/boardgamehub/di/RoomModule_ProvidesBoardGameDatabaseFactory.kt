/*
 * Dagger factory that opens the app's Room database in a file named boardgame_db for the given
 * context; each get call builds a new database object.
 */
package se.rennomex.boardgamehub.di

import android.content.Context

import androidx.room.Room
import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

import se.rennomex.boardgamehub.db.BoardGameDatabase

public class RoomModule_ProvidesBoardGameDatabaseFactory(
  private val contextProvider: Provider<Context>
) : Factory<BoardGameDatabase> {
  public override fun `get`(): BoardGameDatabase {
    val context: Context = contextProvider.get()
    // On a schema version change with no matching migration, Room drops and recreates the tables,
    // losing stored rows.
    val database = Room.databaseBuilder(context, BoardGameDatabase::class.java, "boardgame_db")
        .fallbackToDestructiveMigration()
        .build()
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method")
    return database
  }
}
