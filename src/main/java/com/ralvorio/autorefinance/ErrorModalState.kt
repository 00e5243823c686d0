/*
 * Holds whether the error modal is visible and which error it should show, hidden and generic by
 * default.
 */
package com.ralvorio.autorefinance

data class ErrorModalState(
    val showing: Boolean = false,
    val errorType: ErrorType = ErrorType.Generic,
) {

    sealed class ErrorType {
        object Generic: ErrorType()
        data class ServerError(val message: String): ErrorType()
    }
}
