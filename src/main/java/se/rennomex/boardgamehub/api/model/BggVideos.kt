/*
 * Holds a videos response: its total attribute and its video child elements, null when none
 * appear.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "videos")
data class BggVideos(
    @Attribute(name = "total") val total: Int,
    @Element(name = "video") val videos: List<BggVideo>?
)
