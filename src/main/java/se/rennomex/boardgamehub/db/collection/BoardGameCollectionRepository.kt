/*
 * Hands one imported collection to the DAO; with the default id of 0, each import adds a new row
 * instead of replacing an earlier one.
 */
package se.rennomex.boardgamehub.db.collection

import javax.inject.Inject

class BoardGameCollectionRepository @Inject constructor(
    private val boardGameCollectionDao: BoardGameCollectionDao
) {
    suspend fun insertOrUpdate(boardGameCollection: BoardGameCollection) = boardGameCollectionDao.insertOrUpdate(boardGameCollection)
}
