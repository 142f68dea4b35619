/*
 * One-entry enum; bggName is the value naming the board game hot list.
 */
package se.rennomex.boardgamehub.api

/**
 * The kinds of BGG hot list, named as BGG's type parameter names them.
 */
enum class HotType(val bggName: String) {
    BOARDGAME("boardgame")
}
