/*
 * Immutable model of a comments element that holds its page, its totalitems count and its comment
 * children, mapped through tikxml annotations.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "comments")
data class BggBoardGameComments(
    @Element(name = "comment")
    val boardGameComments: List<BggComment>,

    @Attribute(name = "page")
    val page: Int,

    @Attribute(name = "totalitems")
    val totalComments: Int
)
