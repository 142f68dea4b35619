/*
 * Answers, for the id given at construction, whether the held ApiResponse is loading (0), a
 * success (1 or 2) or an error (3). An id outside 0 to 3 throws NullPointerException, and the
 * response is never inspected beyond its class.
 */
package se.rennomex.boardgamehub.ui.common

import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.repository.LoadingResponse
import se.rennomex.boardgamehub.repository.SuccessResponse

/**
 * Checks whether an [ApiResponse] is in the state selected by the id
 *
 */
class ApiResponseStateMatcher(private val id: Int, private val response: ApiResponse<*>) : () -> Boolean {

    override fun invoke(): Boolean =
        when (id) {
            0 -> response is LoadingResponse
            1 -> response is SuccessResponse
            2 -> response is SuccessResponse
            3 -> response is ErrorResponse
            else -> throw NullPointerException()
        }
}
