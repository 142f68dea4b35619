/*
 * Holds one forum as read from a forum XML element. The id, title, thread and post counts, last
 * post date and terms-of-use attributes map by name onto properties, and the nested threads
 * element becomes a Threads value.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "forum")
data class GetForumResponse(@Element(name = "threads") val threads: Threads,
                            @Attribute(name = "id") val id: Int,
                            @Attribute(name = "title") val title: String,
                            @Attribute(name = "numthreads") val numberOfThreads: Int,
                            @Attribute(name = "numposts") val numberOfPosts: Int,
                            @Attribute(name = "lastpostdate") val lastPostDate: String,
                            @Attribute(name = "termsofuse") val termsOfUse: String)
