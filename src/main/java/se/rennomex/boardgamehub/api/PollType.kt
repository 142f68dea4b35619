/*
 * Names the three polls the app reads. toPollTypeOrNull matches bggName exactly, and any other
 * poll name gives null, so callers can skip it.
 */
package se.rennomex.boardgamehub.api

/**
 * The BGG polls a game keeps, named as BGG names them in the poll's name attribute.
 */
enum class PollType(val bggName: String) {
    SUGGESTED_NUMPLAYERS("suggested_numplayers"),
    SUGGESTED_PLAYERAGE("suggested_playerage"),
    LANGUAGE_DEPENDENCE("language_dependence");

    companion object {
        fun toPollTypeOrNull(name: String): PollType? = values().firstOrNull { it.bggName == name }
    }
}
