package se.rennomex.boardgamehub.db.boardgame

/**
 * A game with its place in a BGG ranked list; the rank is not stored with the game.
 */
data class RankedBoardGame(val boardGame: BoardGame, val rank: Int)
