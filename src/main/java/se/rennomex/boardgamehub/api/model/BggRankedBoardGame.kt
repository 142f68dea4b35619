package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame

/**
 * A ranked BGG boardgame item. Thumbnail, name and year published are read from the 'value' attribute
 * of their child elements.
 */
@Xml(name = "item")
data class BggRankedBoardGame(
    @Attribute(name = "id") val id: Int,
    @Attribute(name = "rank") val rank: Int,
    @Attribute(name = "value") @Path("thumbnail") val  thumbnail: String?,
    @Attribute(name = "value") @Path("name") val name: String,
    @Attribute(name = "value") @Path("yearpublished") val yearPublished: Int,
) {
    /**
     * The type is always BOARDGAME whatever the source item, and the rank is kept beside the game
     * rather than inside it. The thumbnail may be null.
     */
    fun toRankedBoardGame(): RankedBoardGame = RankedBoardGame(
        BoardGame(id, name, GameType.BOARDGAME, yearPublished, true, null, null, thumbnail),
        rank)
}
