/*
 * Binds a <person> element whose name and description come from text child elements.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "person")
data class Person(
    @PropertyElement(name = "name") val name: String, 
    @PropertyElement(name = "description") val description: String
)
