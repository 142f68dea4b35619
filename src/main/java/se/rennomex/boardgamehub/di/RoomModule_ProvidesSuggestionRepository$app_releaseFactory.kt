/*
 * Supplies a SuggestionRepository to the dependency graph: each get call takes a SuggestionDao
 * from the injected provider and wraps it in a repository.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import se.rennomex.boardgamehub.db.suggestion.SuggestionDao
import se.rennomex.boardgamehub.db.suggestion.SuggestionRepository

public class `RoomModule_ProvidesSuggestionRepository$app_releaseFactory`(
  @JvmField public val suggestionDaoProvider: Provider<SuggestionDao>
) : Factory<SuggestionRepository> {
  /**
   * A new repository is built on every call, and no instance is kept here.
   */
  override fun get(): SuggestionRepository =
      Preconditions.checkNotNull(
          SuggestionRepository(suggestionDaoProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
