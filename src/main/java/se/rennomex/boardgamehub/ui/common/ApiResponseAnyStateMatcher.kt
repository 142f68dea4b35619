/*
 * Holds an id and one ApiResponse and, when invoked, tests whether that response is of the type
 * the id selects: 0 loading, 1 empty, 2 and 3 error, 4 success. Any other id throws
 * NullPointerException.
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
class ApiResponseAnyStateMatcher(private val id: Int, private val response: ApiResponse<*>) : () -> Boolean {

    override fun invoke(): Boolean =
        when (id) {
            0 -> response is LoadingResponse
            1 -> response is EmptyResponse
            2 -> response is ErrorResponse
            // Runs the same ErrorResponse test as id 2, so either id selects the error state.
            3 -> response is ErrorResponse
            4 -> response is SuccessResponse
            else -> throw NullPointerException()
        }
}
