package se.rennomex.boardgamehub.repository

import javax.inject.Inject

class YouTubeRepository @Inject constructor(
    private val youTubeService: YouTubeService
)
