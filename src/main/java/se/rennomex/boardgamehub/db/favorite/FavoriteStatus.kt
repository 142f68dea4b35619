/*
 * Statuses stored with each FavoriteItem, mapped to a column by FavoriteTypeConverter.
 */
package se.rennomex.boardgamehub.db.favorite

enum class FavoriteStatus {
    OWNED,
    PREVIOUSLY_OWNED,
    FOR_TRADE,
    WANT,
    WANT_TO_PLAY,
    WANT_TO_BUY,
    WISH_LIST,
    PRE_ORDERED,
    UNKNOWN
}
