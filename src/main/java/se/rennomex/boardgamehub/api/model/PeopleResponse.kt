/*
 * Binds the root <people> element: a single person child plus its termsofuse attribute.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "people")
data class PeopleResponse(
    @Element(name = "person") val person: Person,
    @Attribute(name = "termsofuse") val termsOfUse: String
)
