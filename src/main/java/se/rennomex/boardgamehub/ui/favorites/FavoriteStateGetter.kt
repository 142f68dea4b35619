/*
 * Reads one flag from a FavoriteState by id. Id 0 gives isLoading, and id 1 is true when
 * allFavorites is empty. Other ids throw NullPointerException.
 */
package se.rennomex.boardgamehub.ui.favorites

import se.rennomex.boardgamehub.ui.main.FavoriteState

/**
 * Reads values from a [FavoriteState]
 *
 */
class FavoriteStateGetter(private val id: Int, private val state: FavoriteState) : () -> Boolean {

    override fun invoke(): Boolean =
        when (id) {
            0 -> state.isLoading
            1 -> state.allFavorites.isEmpty()
            else -> throw NullPointerException()
        }
}
