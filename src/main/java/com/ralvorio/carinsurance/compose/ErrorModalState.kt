/*
 * Describes whether an error modal is shown and which kind of error it carries.
 */
package com.ralvorio.carinsurance.compose

data class ErrorModalState(val showing: Boolean = false, val errorType: ErrorType = ErrorType.Generic) {
    sealed class ErrorType {
        data class ServerError(val message: String): ErrorType()

        object Generic: ErrorType()
    }
}
