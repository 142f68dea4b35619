package se.rennomex.boardgamehub.ui.main

/**
 * Which of the search box's buttons show: back while searching, clear while there is text.
 */
data class SearchState(val isSearchBackVisible: Boolean, val isQueryClearVisible: Boolean)
