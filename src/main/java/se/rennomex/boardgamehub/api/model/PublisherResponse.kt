/*
 * Models the companies XML root, which holds one company child element and a termsofuse attribute.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "companies")
data class PublisherResponse(
    @Element(name = "company") val company: Company,
    @Attribute(name = "termsofuse") val termsOfUse: String
)
