package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * A user's collection: <items pubdate="…"> with one item per game. For an unknown user BGG answers
 * <errors><error><message>…</message></error></errors> instead, read into errorMessage.
 */
@Xml(name = "items")
data class BggCollection(
    @Attribute(name = "pubdate") val publicationDate: String?,
    @Element(name = "item") val items: List<BggCollectionItem>?,
    @Path("error") @PropertyElement(name = "message") val errorMessage: String?
)
