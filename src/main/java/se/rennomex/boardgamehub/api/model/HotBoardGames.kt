/*
 * Model for the items element: item children become games, and the termsofuse attribute becomes
 * termsOfUse.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "items")
data class HotBoardGames(
    @Element(name = "item")
    val games: List<BggRankedBoardGame>,

    @Attribute(name = "termsofuse")
    val termsOfUse: String
)
