/*
 * Model for one name element's three attributes. toName builds a BoardGame.Name from type and
 * value, dropping sortIndex.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml
import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name = "name")
data class Name(
    @Attribute(name = "sortindex")
    val sortIndex: Int,

    @Attribute(name = "type")
    val type: String,

    @Attribute(name = "value")
    val value: String
) {
    fun toName() = BoardGame.Name(
        type,
        value
    )
}
