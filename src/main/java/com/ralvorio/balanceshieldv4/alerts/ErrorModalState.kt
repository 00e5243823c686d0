/*
 * Describes an error modal: whether it shows, and a generic or message-carrying server error.
 */
package com.ralvorio.balanceshieldv4.alerts

internal data class ErrorModalState(
    val isShowing: Boolean = false,
    val errorType: ErrorType = ErrorType.Generic
) {
    sealed class ErrorType {
        object Generic : ErrorType()

        data class ServerError(val message: String) : ErrorType()
    }
}
