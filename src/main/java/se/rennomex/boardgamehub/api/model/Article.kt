/*
 * Immutable record of one article read from XML: id, username, link, post and edit dates and edit
 * count come from attributes of <article>, while subject and body come from child elements.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "article")
data class Article(
  @Attribute(name = "id") val id: Int,
  @Attribute(name = "username") val username: String,
  @PropertyElement(name = "subject") val subject: String,
  @PropertyElement(name = "body") val body: String,
  @Attribute(name = "link") val link: String,
  @Attribute(name = "postdate") val postDate: String,
  @Attribute(name = "editdate") val editDate: String,
  @Attribute(name = "numedits") val numedits: Int
)
