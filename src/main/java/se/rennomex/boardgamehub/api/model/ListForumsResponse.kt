/*
 * Model for the forums element: forum children become forumListItems, and the id, type and
 * termsofuse attributes fill the other three properties.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "forums")
data class ListForumsResponse(
    @Element(name = "forum")
    val forumListItems: List<ForumListItem>,

    @Attribute(name = "id")
    val id: Int,

    @Attribute(name = "type")
    val type: String,

    @Attribute(name = "termsofuse")
    val termsOfUse: String
)
