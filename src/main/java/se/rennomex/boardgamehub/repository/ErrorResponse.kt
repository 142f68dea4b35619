/*
 * Holds the failure text for a failed call or a thrown exception.
 */
package se.rennomex.boardgamehub.repository

data class ErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
