/*
 * Marks a successful call that produced no body to use.
 */
package se.rennomex.boardgamehub.repository

class EmptyResponse<T> : ApiResponse<T>() {
}
