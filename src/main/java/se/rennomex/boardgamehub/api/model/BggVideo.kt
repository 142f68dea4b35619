/*
 * Maps the eight attributes of a video XML element onto an immutable data class. It converts that
 * data class field by field into the database model BoardGame.Video; the paired TypeAdapter does
 * the actual parsing.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml
import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name = "video")
data class BggVideo(
    @Attribute(name = "id") val id: Int,
    @Attribute(name = "title") val title: String,
    @Attribute(name = "category") val category: String,
    @Attribute(name = "language") val language: String,
    @Attribute(name = "link") val link: String,
    @Attribute(name = "username") val username: String,
    @Attribute(name = "userid") val userId: String,
    @Attribute(name = "postdate") val postDate: String
) {
    /**
     * Copies every field unchanged, including postDate, which stays a string.
     */
    fun toVideo() = BoardGame.Video(
        id = id,
        title = title,
        category = category,
        language = language,
        link = link,
        username = username,
        userId = userId,
        postDate = postDate
    )
}
