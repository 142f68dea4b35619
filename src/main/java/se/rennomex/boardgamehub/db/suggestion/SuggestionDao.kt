package se.rennomex.boardgamehub.db.suggestion

import androidx.room.Dao
import se.rennomex.boardgamehub.db.BaseDao

/**
 * Adds no suggestion-specific queries; all operations come from BaseDao.
 */
@Dao
interface SuggestionDao: BaseDao<Suggestion>
