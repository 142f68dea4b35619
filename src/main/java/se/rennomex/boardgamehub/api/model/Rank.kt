/*
 * Models one rank XML element whose six values are all attributes, and converts it into
 * BoardGame.Rank.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name = "rank")
data class Rank(
    @Attribute(name = "bayesaverage") val bayesAverage: String,
    @Attribute(name = "friendlyname") val friendlyName: String,
    @Attribute(name = "id") val id: Int,
    @Attribute(name = "name") val name: String,
    @Attribute(name = "type") val type: String,
    @Attribute(name = "value") val value: String) {

    /**
     * Arguments are passed by position in a different order than this class declares them, so
     * same-typed String fields could be swapped without a compile error.
     */
    fun toRank(): BoardGame.Rank {
        return BoardGame.Rank(type, id, name, friendlyName, value, bayesAverage)
    }

}
