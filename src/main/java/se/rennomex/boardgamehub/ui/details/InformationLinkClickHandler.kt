/*
 * Function object called with a BoardGame.Link. The id fixed at construction chooses which
 * PropertyType the link stands for. Invoke opens a PropertyDialog built from the link's value and
 * id, shown through the fragment's fragment manager with no tag. Ids 0 to 4 map to category,
 * mechanic, designer, artist and publisher, and any other id throws NullPointerException.
 */
package se.rennomex.boardgamehub.ui.details

import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgamemeta.PropertyType
import se.rennomex.boardgamehub.ui.common.PropertyDialog

/**
 * Handles clicks on link views when viewing a [BoardGame]
 *
 */
class InformationLinkClickHandler(private val id: Int, private val fragment: InformationFragment) : (BoardGame.Link) -> Unit {

    /**
     * requireFragmentManager throws IllegalStateException if the fragment is not attached when the
     * link is clicked.
     */
    override fun invoke(link: BoardGame.Link) {
        when (id) {
            0 ->
                PropertyDialog.newInstance(link.value, link.id, PropertyType.BOARD_GAME_CATEGORY)
                    .show(fragment.requireFragmentManager(), null)
            1 ->
                PropertyDialog.newInstance(link.value, link.id, PropertyType.BOARD_GAME_MECHANIC)
                    .show(fragment.requireFragmentManager(), null)
            2 ->
                PropertyDialog.newInstance(link.value, link.id, PropertyType.DESIGNER)
                    .show(fragment.requireFragmentManager(), null)
            3 ->
                PropertyDialog.newInstance(link.value, link.id, PropertyType.ARTIST)
                    .show(fragment.requireFragmentManager(), null)
            4 ->
                PropertyDialog.newInstance(link.value, link.id, PropertyType.PUBLISHER)
                    .show(fragment.requireFragmentManager(), null)
            else -> throw NullPointerException()
        }
    }
}
