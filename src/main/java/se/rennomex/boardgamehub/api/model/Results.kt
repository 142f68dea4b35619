/*
 * Holds a parsed results element with an optional numplayers string and optional result children,
 * convertible to BoardGame.Results.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name = "results")
data class Results(
    @Attribute(name = "numplayers")
    val numberOfPlayers: String?,
    @Element(name = "result")
    val result: List<Result>?
) {
    /**
     * A null list becomes an empty list, so the database form never holds null; each Result is
     * converted in order.
     */
    fun toResults(): BoardGame.Results {
        return BoardGame.Results(
            numberOfPlayers = numberOfPlayers,
            results = result?.map { it.toResult() } ?: listOf()
        )
    }
}
