package se.rennomex.boardgamehub.db.boardgame

import androidx.room.Entity
import androidx.room.Fts4

/**
 * The full-text index over boardgame_table's normalizedName; its docid is the game id.
 */
@Fts4(contentEntity = BoardGame::class)
@Entity(tableName = "boardgame_table_fts")
class BoardGameFts(val normalizedName: String)
