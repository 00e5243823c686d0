package com.ralvorio.data.authentication.usecases.fetchuserstatus

import com.ralvorio.network.nativeapi.model.StatusMessageResponse

/**
 * Result wrapper for async user status fetch.
 */
sealed class FetchUserStatusResult {
    /**
     * Error holds either the API's error data or a wrapped exception; Success holds the fetched
     * status.
     */
    data class Success(val data: StatusMessageResponse) : FetchUserStatusResult()
    data class Error(val exception: Throwable) : FetchUserStatusResult()
}
