package se.rennomex.boardgamehub.repository

/**
 * Retrofit service for BoardGameGeek's XML API.
 */
interface BoardGameGeekService
