package se.rennomex.boardgamehub.repository

import javax.inject.Inject

class TopGamesRepository @Inject constructor(
    private val finderRepository: FinderRepository
)
