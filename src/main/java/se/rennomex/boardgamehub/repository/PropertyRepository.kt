package se.rennomex.boardgamehub.repository

import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyRepository

import javax.inject.Inject

class PropertyRepository @Inject constructor(
    private val boardGameGeekService: BoardGameGeekService,
    private val propertyDao: BoardGamePropertyDao,
    private val propertyRepository: BoardGamePropertyRepository
)
