package se.rennomex.boardgamehub.repository

import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository

import javax.inject.Inject

class FinderRepository @Inject constructor(
    private val boardGameGeekService: BoardGameGeekService,
    private val boardGameRepository: BoardGameRepository,
    private val favoriteItemRepository: FavoriteItemRepository
)
