/*
 * Room DAO for favorite_table that adds no queries beyond what BaseDao declares.
 */
package se.rennomex.boardgamehub.db.favorite

import androidx.room.Dao
import se.rennomex.boardgamehub.db.BaseDao

@Dao
interface FavoriteItemDao : BaseDao<FavoriteItem>
