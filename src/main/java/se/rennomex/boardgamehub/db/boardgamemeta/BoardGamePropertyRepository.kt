/*
 * Passes one property at a time to the DAO, which replaces any stored row with the same id and
 * type.
 */
package se.rennomex.boardgamehub.db.boardgamemeta

import javax.inject.Inject

class BoardGamePropertyRepository @Inject constructor(
    private val propertyDao: BoardGamePropertyDao
) {
    suspend fun insertOrUpdate(boardGameProperty: BoardGameProperty) = propertyDao.insertOrUpdate(boardGameProperty)
}
