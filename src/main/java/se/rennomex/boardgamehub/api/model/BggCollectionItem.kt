/*
 * Holds one game of a user's collection and turns it into the app's collection entry and a minimal
 * BoardGame. favoriteStatus collapses the eight boolean statuses into a single FavoriteStatus by a
 * fixed priority, and toBoardGameCollectionItem relies on it, so that priority lives in one place.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionItem
import se.rennomex.boardgamehub.db.favorite.FavoriteStatus

/**
 * One game of a collection; its statuses are the 0/1 attributes of its <status> element.
 */
@Xml(name = "item")
data class BggCollectionItem(
    @Attribute(name = "objectid") val id: Int,
    @Attribute(name = "subtype") val subtype: String,
    @PropertyElement(name = "name") val name: String,
    @PropertyElement(name = "yearpublished") val yearPublished: Int?,
    @PropertyElement(name = "thumbnail") val thumbnail: String?,
    @Attribute(name = "own") @Path("status") val own: Boolean,
    @Attribute(name = "prevowned") @Path("status") val previouslyOwned: Boolean,
    @Attribute(name = "fortrade") @Path("status") val forTrade: Boolean,
    @Attribute(name = "want") @Path("status") val want: Boolean,
    @Attribute(name = "wanttoplay") @Path("status") val wantToPlay: Boolean,
    @Attribute(name = "wanttobuy") @Path("status") val wantToBuy: Boolean,
    @Attribute(name = "wishlist") @Path("status") val wishList: Boolean,
    @Attribute(name = "preordered") @Path("status") val preOrdered: Boolean
) {
    /**
     * A favorite keeps one status: the first one set, in FavoriteStatus order.
     */
    fun favoriteStatus() = when {
        // Checked top to bottom: an item with own and wishlist both set becomes OWNED, and one
        // with all eight false becomes UNKNOWN.
        own -> FavoriteStatus.OWNED
        previouslyOwned -> FavoriteStatus.PREVIOUSLY_OWNED
        forTrade -> FavoriteStatus.FOR_TRADE
        want -> FavoriteStatus.WANT
        wantToPlay -> FavoriteStatus.WANT_TO_PLAY
        wantToBuy -> FavoriteStatus.WANT_TO_BUY
        wishList -> FavoriteStatus.WISH_LIST
        preOrdered -> FavoriteStatus.PRE_ORDERED
        else -> FavoriteStatus.UNKNOWN
    }

    fun toBoardGameCollectionItem() = BoardGameCollectionItem(id, name, favoriteStatus())

    /**
     * A collection item carries no description or image, so those are null. A missing year becomes
     * 0, the same default a thing item without yearpublished gets.
     */
    fun toBoardGame() = BoardGame(id, name, GameType.from(subtype), yearPublished ?: 0, true, null, null, thumbnail)
}
