/*
 * Thin layer over FavoriteItemDao that forwards inserts, updates and deletes, and reads favorite
 * ids for one type, board games by default.
 */
package se.rennomex.boardgamehub.db.favorite

import javax.inject.Inject

class FavoriteItemRepository @Inject constructor(
        private val favoriteItemDao: FavoriteItemDao
) {
    fun getAllFavoriteIds(
            favoriteType: FavoriteType = FavoriteType.BOARDGAME
    ) = (favoriteItemDao as FavoriteItemDao_Impl)
            .getAllFavoriteIds(favoriteType)

    /**
     * The spread operator forwards the caller's whole vararg array as one DAO call.
     */
    suspend fun insertOrUpdate(vararg favoriteItems: FavoriteItem) = favoriteItemDao.insertOrUpdate(*favoriteItems)

    suspend fun delete(vararg favoriteItems: FavoriteItem) = favoriteItemDao.delete(*favoriteItems)
}
