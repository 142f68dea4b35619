package se.rennomex.boardgamehub.ui.common

import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.repository.LoadingResponse

/**
 * Checks whether an [ApiResponse] is in the state selected by the id
 *
 */
class ApiResponseErrorLoadingMatcher(private val id: Int, private val response: ApiResponse<*>) : () -> Boolean {

    /**
     * Id 1 is the exact inverse of id 0, so it is true for every non-loading response. Other ids
     * throw NullPointerException.
     */
    override fun invoke(): Boolean =
        when (id) {
            0 -> response is LoadingResponse
            1 -> response !is LoadingResponse
            2 -> response is ErrorResponse
            else -> throw NullPointerException()
        }
}
