/*
 * Turns the outcome of a Retrofit call into one of three results: SuccessResponse with a body,
 * EmptyResponse, or ErrorResponse with a message. Callers then branch on the subclass.
 */
package se.rennomex.boardgamehub.repository

import retrofit2.Response

abstract class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ErrorResponse<T> {
            // A thrown exception that has no message becomes the text "Unknown error".
            return ErrorResponse(error.message ?: "Unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body: T? = response.body()
                // Missing body or 204 No Content
                if (body == null || response.code() == 204) {
                    EmptyResponse()
                } else {
                    SuccessResponse(body)
                }
            } else {
                var errorMessage: String? = response.errorBody()?.string()
                // An empty or absent error body falls back to the HTTP status message of the raw
                // response.
                if (errorMessage.isNullOrEmpty()) {
                    errorMessage = response.raw().message
                }

                ErrorResponse(errorMessage ?: "Unknown error")
            }
        }
    }
}
