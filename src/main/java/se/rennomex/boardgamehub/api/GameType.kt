/*
 * Maps a BGG type attribute to a game kind. from matches bggName exactly and case-sensitively, so
 * "BoardGame" or "videogame" both fall back to BOARDGAME.
 */
package se.rennomex.boardgamehub.api

/**
 * The kind of BGG thing a game is, named as BGG names it in the type attribute.
 */
enum class GameType(val bggName: String) {
    BOARDGAME("boardgame"),
    BOARDGAME_EXPANSION("boardgameexpansion"),
    BOARDGAME_ACCESSORY("boardgameaccessory");

    companion object {
        /**
         * A type BGG names otherwise (such as a family's inbound links) counts as a board game.
         */
        fun from(type: String): GameType = values().firstOrNull { it.bggName == type } ?: BOARDGAME
    }
}
