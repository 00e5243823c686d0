/*
 * Holds the outcome of a registration-complete check: either a completion flag or the exception
 * that stopped the check.
 */
package com.ralvorio.data.authentication.usecases.isregistrationcomplete

import com.ralvorio.core.exceptions.RalvorioException

sealed interface IsRegistrationCompleteResult {
    data class Success(
        val complete: Boolean,
    ) : IsRegistrationCompleteResult

    data class Failure(
        val exception: RalvorioException,
    ) : IsRegistrationCompleteResult
}
