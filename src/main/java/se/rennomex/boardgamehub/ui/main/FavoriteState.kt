package se.rennomex.boardgamehub.ui.main

import se.rennomex.boardgamehub.db.boardgame.BoardGame

/**
 * What the favorites screen shows: a spinner while loading, else the favorite games.
 */
data class FavoriteState(val isLoading: Boolean, val allFavorites: List<BoardGame>)
