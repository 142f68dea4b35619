/*
 * Reports whether the held ApiResponse is of the type the id names: 0 empty, 1 and 2 error, 3
 * success, 4 loading. The check looks only at the response's class, and ids outside 0 to 4 throw
 * NullPointerException.
 */
package se.rennomex.boardgamehub.ui.details

import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.EmptyResponse
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.repository.LoadingResponse
import se.rennomex.boardgamehub.repository.SuccessResponse

/**
 * Checks whether an [ApiResponse] is in the state selected by the id
 *
 */
class ApiResponseAllStatesMatcher(private val id: Int, private val response: ApiResponse<*>) : () -> Boolean {

    override fun invoke(): Boolean =
        when (id) {
            0 -> response is EmptyResponse
            1 -> response is ErrorResponse
            2 -> response is ErrorResponse
            3 -> response is SuccessResponse
            4 -> response is LoadingResponse
            else -> throw NullPointerException()
        }
}
