/*
 * Chains a suspend step onto a call's ApiResponse LiveData. switchMap starts a liveData block for
 * each response and drops the previous one, so a transform for a superseded response no longer
 * reaches observers.
 */
package se.rennomex.boardgamehub.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

/**
 * Turns each response of a call into a response of another type: a success's data goes through
 * [transform], which may store it and may answer EmptyResponse or ErrorResponse instead; loading,
 * empty and error carry over as they are.
 */
fun <T, R> LiveData<ApiResponse<T>>.mapResponse(transform: suspend (T) -> ApiResponse<R>): LiveData<ApiResponse<R>> =
    switchMap { response ->
        liveData {
            // Non-success states are rebuilt because their type parameter changes from T to R.
            emit(
                when (response) {
                    is SuccessResponse -> transform(response.data)
                    is ErrorResponse -> ErrorResponse(response.errorMessage)
                    is LoadingResponse -> LoadingResponse()
                    else -> EmptyResponse()
                }
            )
        }
    }
