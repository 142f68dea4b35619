package se.rennomex.boardgamehub.ui.common

import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.repository.LoadingResponse

/**
 * Checks whether an [ApiResponse] is in the state selected by the id
 *
 */
class ApiResponseErrorOrLoadingMatcher(private val id: Int, private val response: ApiResponse<*>) : () -> Boolean {

    /**
     * Id 0 tests for loading and id 1 for error. Other ids throw NullPointerException.
     */
    override fun invoke(): Boolean =
        when (id) {
            0 -> response is LoadingResponse
            1 -> response is ErrorResponse
            else -> throw NullPointerException()
        }
}
