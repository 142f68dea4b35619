/*
 * Tests the held ApiResponse for the type the id selects: 0 loading, 1 error, 2 success. Only the
 * response's class is checked, and any other id throws NullPointerException.
 */
package se.rennomex.boardgamehub.ui.family

import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.repository.LoadingResponse
import se.rennomex.boardgamehub.repository.SuccessResponse

/**
 * Checks whether an [ApiResponse] is in the state selected by the id
 *
 */
class ApiResponseLoadingErrorSuccessMatcher(private val id: Int, private val response: ApiResponse<*>) : () -> Boolean {

    override fun invoke(): Boolean =
        when (id) {
            0 -> response is LoadingResponse
            1 -> response is ErrorResponse
            2 -> response is SuccessResponse
            else -> throw NullPointerException()
        }
}
