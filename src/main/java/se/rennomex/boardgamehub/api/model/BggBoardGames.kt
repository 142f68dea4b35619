package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Root <items> of a thing or search request: one item per game found. Unknown ids and searches
 * that match nothing give no items, and the list stays null.
 */
@Xml(name = "items")
data class BggBoardGames(
    @Element(name = "item")
    val boardGames: List<BggBoardGame>?
)
