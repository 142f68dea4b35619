/*
 * Kinds of item a FavoriteItem can mark; the repository defaults to BOARDGAME.
 */
package se.rennomex.boardgamehub.db.favorite

enum class FavoriteType {
    BOARDGAME,
    VIDEO
}
