/*
 * Maps a link's type attribute to one of ten link kinds. toLinkTypeOrNull matches bggName exactly
 * and case-sensitively, so any other string, e.g. "boardgameversion", gives null and lets a caller
 * skip that link.
 */
package se.rennomex.boardgamehub.api

/**
 * The kinds of BGG link a game carries, named as BGG names them in the type attribute.
 */
enum class LinkType(val bggName: String) {
    CATEGORY("boardgamecategory"),
    MECHANIC("boardgamemechanic"),
    EXPANSION("boardgameexpansion"),
    COMPILATION("boardgamecompilation"),
    IMPLEMENTATION("boardgameimplementation"),
    INTEGRATION("boardgameintegration"),
    FAMILY("boardgamefamily"),
    DESIGNER("boardgamedesigner"),
    ARTIST("boardgameartist"),
    PUBLISHER("boardgamepublisher");

    companion object {
        fun toLinkTypeOrNull(type: String): LinkType? = values().firstOrNull { it.bggName == type }
    }
}
