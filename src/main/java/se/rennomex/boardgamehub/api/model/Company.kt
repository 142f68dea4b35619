/*
 * Models a company element whose name and description child elements tikxml maps into two strings.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "company")
data class Company(
        @PropertyElement(name = "name") val name: String,
        @PropertyElement(name = "description") val description: String
)
