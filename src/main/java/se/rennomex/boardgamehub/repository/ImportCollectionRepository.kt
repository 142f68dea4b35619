/*
 * Turns a fetched BGG collection into local state. FinderRepository has already cached the games
 * and turned error documents into ErrorResponse. The transform writes the favorites first, then
 * the collection row, and answers with the row it stored.
 */
package se.rennomex.boardgamehub.repository

import androidx.lifecycle.LiveData

import se.rennomex.boardgamehub.db.collection.BoardGameCollection
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteItem
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteType

import javax.inject.Inject

class ImportCollectionRepository @Inject constructor(
    private val finderRepository: FinderRepository,
    private val favoriteItemRepository: FavoriteItemRepository,
    private val boardGameCollectionRepository: BoardGameCollectionRepository
) {
    /**
     * Imports [user]'s BGG collection: each game becomes a favorite with its status, and the
     * collection is kept as one boardgame_collection_table row, which is the answer.
     */
    fun importCollection(user: String): LiveData<ApiResponse<BoardGameCollection>> =
        finderRepository.getCollection(user).mapResponse { collection ->
            val items = collection.items.orEmpty()
            // One vararg call writes every item; an empty collection passes an empty array.
            favoriteItemRepository.insertOrUpdate(*items.map { FavoriteItem(it.id, FavoriteType.BOARDGAME, it.favoriteStatus()) }.toTypedArray())
            // A missing publication date is stored as an empty string.
            val boardGameCollection = BoardGameCollection(user, collection.publicationDate.orEmpty(), items.map { it.toBoardGameCollectionItem() })
            boardGameCollectionRepository.insertOrUpdate(boardGameCollection)
            SuccessResponse(boardGameCollection)
        }
}
