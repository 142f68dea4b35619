package se.rennomex.boardgamehub.db.suggestion

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * originalSuggestion is the key, so two entries with the same raw text occupy one row. created has
 * no default and must be supplied.
 */
@Entity(tableName = "suggestion_history")
data class Suggestion(
        @PrimaryKey
        val originalSuggestion: String,
        val formattedSuggestion: String,
        val created: Long
)
