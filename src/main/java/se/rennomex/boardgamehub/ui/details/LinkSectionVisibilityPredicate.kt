/*
 * Decides whether a section of the board game details is shown. For every id except 3, the game
 * must report hasLink for the matching LinkType and the matching AppPreferences flag must be on,
 * so a section hides when either is false. Ids outside 0 to 9 throw NullPointerException.
 */
package se.rennomex.boardgamehub.ui.details

import se.rennomex.boardgamehub.api.LinkType
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.util.AppPreferences

/**
 * Used to determine if a particular section when viewing [BoardGame] details should be visible
 *
 */
class LinkSectionVisibilityPredicate(private val id: Int, private val boardGame: BoardGame) : () -> Boolean {

    override fun invoke(): Boolean =
        when (id) {
            0 -> boardGame.hasLink(LinkType.CATEGORY) && AppPreferences.isCategoriesVisible
            1 -> boardGame.hasLink(LinkType.MECHANIC) && AppPreferences.isMechanicsVisible
            2 -> boardGame.hasLink(LinkType.EXPANSION) && AppPreferences.isExpansionsVisible
            // Id 3 ignores preferences and is true only with two or more expansion links. A single
            // link gives false.
            3 -> boardGame.getLinks(LinkType.EXPANSION).size > 1
            4 -> boardGame.hasLink(LinkType.COMPILATION) && AppPreferences.isCompilationsVisible
            5 -> boardGame.hasLink(LinkType.IMPLEMENTATION) && AppPreferences.isImplementationVisible
            6 -> boardGame.hasLink(LinkType.FAMILY) && AppPreferences.isFamilyVisible
            7 -> boardGame.hasLink(LinkType.DESIGNER) && AppPreferences.isDesignerVisible
            8 -> boardGame.hasLink(LinkType.ARTIST) && AppPreferences.isArtistVisible
            9 -> boardGame.hasLink(LinkType.PUBLISHER) && AppPreferences.isPublisherVisible
            else -> throw NullPointerException()
        }
}
