package se.rennomex.boardgamehub.db.suggestion

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * formattedSuggestion is the key, so two entries with the same formatted text occupy one row.
 * created has no default and must be supplied.
 */
@Entity(tableName = "suggestion_table")
data class Suggestion(
        @ColumnInfo(name = "original_suggestion")
        val originalSuggestion: String,
        @PrimaryKey
        val formattedSuggestion: String,
        val created: Long
)
