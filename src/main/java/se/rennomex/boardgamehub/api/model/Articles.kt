/*
 * Wrapper for an <articles> element, holding each <article> child in a list.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "articles")
data class Articles(
  @Element(name = "article") val articles: List<Article>
)
