package se.rennomex.boardgamehub.repository

import se.rennomex.boardgamehub.db.collection.BoardGameCollectionRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository

import javax.inject.Inject

class ImportCollectionRepository @Inject constructor(
    private val finderRepository: FinderRepository,
    private val favoriteItemRepository: FavoriteItemRepository,
    private val boardGameCollectionRepository: BoardGameCollectionRepository
)
