package se.rennomex.boardgamehub.ui.main


/**
 * Returns the visibility of a view based on search status
 *
 */
class SearchStateVisibilityGetter(private val id: Int, private val searchState: SearchState) : () -> Boolean {

    /**
     * Id 0 reads the back-button visibility and id 1 the query-clear visibility. Other ids throw
     * NullPointerException.
     */
    override fun invoke(): Boolean =
        when (id) {
            0 -> searchState.isSearchBackVisible
            1 -> searchState.isQueryClearVisible
            else -> throw NullPointerException()
        }
}
