/*
 * Models an items root carrying one board game family element and its termsofuse attribute for
 * tikxml mapping.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "items")
data class FamilyResponse(
        @Element(name = "item") val boardgameFamily: BggBoardGameFamily,
        @Attribute(name = "termsofuse") val termsOfUse: String)
