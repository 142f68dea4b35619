package se.rennomex.boardgamehub.repository

/**
 * Retrofit service for the YouTube Data API.
 */
interface YouTubeService
