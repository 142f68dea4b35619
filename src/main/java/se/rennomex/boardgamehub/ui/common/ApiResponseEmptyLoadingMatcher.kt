/*
 * Holds an id and one ApiResponse and, on each call, reports whether the response is of the type
 * the id picks: 0 success, 1 empty, 2 error, 3 loading. Other ids throw NullPointerException.
 */
package se.rennomex.boardgamehub.ui.common

import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.EmptyResponse
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.repository.LoadingResponse
import se.rennomex.boardgamehub.repository.SuccessResponse

/**
 * Checks whether an [ApiResponse] is in the state selected by the id
 *
 */
class ApiResponseEmptyLoadingMatcher(private val id: Int, private val response: ApiResponse<*>) : () -> Boolean {

    /**
     * The result depends only on the stored response's class, so repeated calls on one matcher
     * always agree.
     */
    override fun invoke(): Boolean =
        when (id) {
            0 -> response is SuccessResponse
            1 -> response is EmptyResponse
            2 -> response is ErrorResponse
            3 -> response is LoadingResponse
            else -> throw NullPointerException()
        }
}
