package se.rennomex.boardgamehub.ui.common

import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.LoadingResponse
import se.rennomex.boardgamehub.repository.SuccessResponse

/**
 * Checks whether an [ApiResponse] is in the state selected by the id
 *
 */
class ApiResponseLoadingOrSuccessMatcher(private val id: Int, private val response: ApiResponse<*>) : () -> Boolean {

    /**
     * Id 0 tests for loading and id 1 for success. Other ids throw NullPointerException.
     */
    override fun invoke(): Boolean =
        when (id) {
            0 -> response is LoadingResponse
            1 -> response is SuccessResponse
            else -> throw NullPointerException()
        }
}
