package se.rennomex.boardgamehub.repository

/**
 * Marks a call that has started and not yet answered.
 */
class LoadingResponse<T> : ApiResponse<T>()
