/*
 * Holds a parsed result element, whose level may be absent; toResult copies its three fields into
 * the database's BoardGame.Result.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name = "result")
data class Result(
    @Attribute(name = "level")
    val level: Int?,
    @Attribute(name = "numvotes")
    val numberOfVotes: Int,
    @Attribute(name = "value")
    val value: String
) {
    fun toResult(): BoardGame.Result {
        return BoardGame.Result(level, numberOfVotes, value)
    }
}
