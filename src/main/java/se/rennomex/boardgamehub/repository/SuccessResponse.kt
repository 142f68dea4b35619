package se.rennomex.boardgamehub.repository

/**
 * Carries the body of a successful call.
 */
data class SuccessResponse<T>(val data: T) : ApiResponse<T>()
