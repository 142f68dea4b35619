/*
 * Models one XML link element, mapping its id, inbound, type and value attributes onto fields, and
 * converts it into a BoardGame.Link.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml
import se.rennomex.boardgamehub.api.LinkType
import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name = "link")
data class BggLink(
    @Attribute(name = "id") val id: Int,
    @Attribute(name = "inbound") val inbound: String?,
    @Attribute(name = "type") val type: String,
    @Attribute(name = "value") val text: String
) {
    fun toLink(): BoardGame.Link? {
        val linkType = LinkType.toLinkTypeOrNull(type)
        // A link whose type string gives no LinkType is dropped by returning null.
        return if (linkType != null) BoardGame.Link(linkType, id, text) else null
    }
}
