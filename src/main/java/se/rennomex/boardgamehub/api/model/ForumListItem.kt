package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * One <forum> of a forum list. Nothing in the app reads forums.
 */
@Xml(name = "forum")
data class ForumListItem(
    @Attribute(name = "id") val id: Int,
    @Attribute(name = "title") val title: String
)
