/*
 * Result wrapper that holds either parsed data or a RalvorioException.
 */
package com.welmetor.swagger_v2.infrastructure

import com.ralvorio.core.exceptions.RalvorioException

sealed class ApiResponse<out T> {
    class Success<T>(val data: T) : ApiResponse<T>()
    /**
     * The failure case carries only the exception, with no status or body.
     */
    class Error<T>(val error: RalvorioException) : ApiResponse<T>()
}
