/*
 * Holds one user comment that is read entirely from the rating, username and value attributes of a
 * <comment> element.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

import se.rennomex.boardgamehub.db.boardgame.BoardGame

@Xml(name="comment")
data class BggComment(
        @Attribute(name = "rating")
        val rating: String,
        @Attribute(name = "username")
        val username: String,
        @Attribute(name = "value")
        val text: String
) {
    /**
     * Copies all three strings into the database model without change.
     */
    fun toBoardGameComment(): BoardGame.Comment {
        return BoardGame.Comment(
                rating = rating,
                username = username,
                text = text
        )
    }
}
