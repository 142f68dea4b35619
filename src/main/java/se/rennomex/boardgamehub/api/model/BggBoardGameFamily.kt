/*
 * Holds one BoardGameGeek family item that is read from XML: its id, its type, its names, its
 * description, an optional thumbnail and image, and its links. boardGames() turns those links into
 * database BoardGame rows.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name = "item")
data class BggBoardGameFamily(
        @Attribute(name = "id")
        val id: Long,
        @Attribute(name = "type")
        val type: String,
        @Element(name = "name")
        val names: List<Name>,
        @PropertyElement(name = "description")
        val description: String,
        @PropertyElement(name = "thumbnail")
        val thumbnail: String?,
        @PropertyElement(name = "image")
        val image: String?,
        @Element(name = "link")
        val links: List<BggLink>
) {
    /**
     * Each link becomes one BoardGame, kept in link order and built from the link's id, its text
     * and its type string as resolved by GameType.from. The last two constructor arguments are the
     * same for every link, and an empty links list gives an empty result.
     */
    fun boardGames() = links.map { BoardGame(it.id, it.text, GameType.from(it.type), 0, true) }
}
