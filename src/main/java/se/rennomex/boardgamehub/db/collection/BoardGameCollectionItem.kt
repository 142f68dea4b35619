package se.rennomex.boardgamehub.db.collection

import se.rennomex.boardgamehub.db.favorite.FavoriteStatus

/**
 * A game in an imported collection, with the status its owner gave it.
 */
data class BoardGameCollectionItem(val id: Int, val name: String, val favoriteStatus: FavoriteStatus)
