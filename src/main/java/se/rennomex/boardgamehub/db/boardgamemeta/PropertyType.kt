/*
 * Kinds of property, stored by ordinal through PropertyTypeConverter, so the order of constants
 * must not change.
 */
package se.rennomex.boardgamehub.db.boardgamemeta

enum class PropertyType {
    BOARD_GAME_CATEGORY,
    BOARD_GAME_MECHANIC,
    DESIGNER,
    ARTIST,
    PUBLISHER
}
