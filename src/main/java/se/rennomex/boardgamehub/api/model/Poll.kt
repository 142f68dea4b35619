/*
 * Holds one <poll> element read from XML and converts it to the database model's BoardGame.Poll,
 * dropping polls whose name has no matching PollType.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

import se.rennomex.boardgamehub.api.PollType
import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name = "poll")
data class Poll(
    @Attribute(name = "name") val name: String,
    @Element(name = "results") val results: List<Results>?,
    @Attribute(name = "title") val title: String,
    @Attribute(name = "totalvotes") val totalVotes: Int
) {
    /**
     * Returns null when PollType.toPollTypeOrNull yields nothing for name. Otherwise a missing
     * results list becomes an empty list, and each entry is converted with toResults.
     */
    fun toPoll(): BoardGame.Poll? {
        val pollType = PollType.toPollTypeOrNull(name)
        return if (pollType != null) {
            BoardGame.Poll(
                pollType,
                results?.map { it.toResults() } ?: emptyList(),
                title,
                totalVotes
            )
        } else null
    }
}
