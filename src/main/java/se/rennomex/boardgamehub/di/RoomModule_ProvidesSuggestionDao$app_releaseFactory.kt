/*
 * Supplies a SuggestionDao by taking the database from the injected provider and asking it for its
 * suggestion DAO.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import se.rennomex.boardgamehub.db.BoardGameDatabase
import se.rennomex.boardgamehub.db.suggestion.SuggestionDao

public class `RoomModule_ProvidesSuggestionDao$app_releaseFactory`(
  @JvmField public val boardGameDatabaseProvider: Provider<BoardGameDatabase>
) : Factory<SuggestionDao> {
  /**
   * If the database returns null, Preconditions.checkNotNull throws with the quoted message.
   */
  override fun get(): SuggestionDao =
      Preconditions.checkNotNull(
          boardGameDatabaseProvider.get().suggestionDao(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
