/*
 * Sealed outcomes of handling an entered email, so a when over them needs no else branch.
 */
package com.ralvorio.onboarding.enteremail

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.AvailableLoginType

sealed class SignUpEnterEmailEvent {
    data class ValidEmail(
            val email: String) : SignUpEnterEmailEvent()

    /**
     * Holds the login type and a reason that may be null, so every reader must handle a missing
     * reason.
     */
    data class ExistingEmail(
            val isWorkEmail: Boolean,
            val email: String,
            val loginType: AvailableLoginType,
            val reason: String?) : SignUpEnterEmailEvent()

    object AccountLocked : SignUpEnterEmailEvent()

    data class NetworkFailure(val exception: RalvorioException) : SignUpEnterEmailEvent()
}
