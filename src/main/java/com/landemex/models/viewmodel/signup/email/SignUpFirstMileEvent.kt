/*
 * Defines a closed set of sign-up events: loading toggles, button presses and the outcomes of an
 * email verification request, some carrying data. Because the class is sealed, a `when` over it
 * can be exhaustive without an else branch.
 */
package com.landemex.models.viewmodel.signup.email

import com.ralvorio.core.exceptions.RalvorioException

sealed class SignUpFirstMileEvent {
    object ShowLoading : SignUpFirstMileEvent()

    object HideLoading : SignUpFirstMileEvent()

    object TermsAndConditionsPressed : SignUpFirstMileEvent()

    object BackButton : SignUpFirstMileEvent()

    /**
     * Carries both the entered email address and password along with the event.
     */
    data class OnEmailVerificationRequestSent(
        val emailAddress: String,
        val password: String
    ) : SignUpFirstMileEvent()

    object OnEmailInvalid : SignUpFirstMileEvent()

    object OnVerificationCodeResendComplete : SignUpFirstMileEvent()

    /**
     * The address is nullable, so any handler must cope with it being absent.
     */
    data class OnEmailAlreadyInUse(
        val emailAddress: String?
    ) : SignUpFirstMileEvent()

    /**
     * Wraps the failure as a RalvorioException.
     */
    data class OnEmailVerificationRequestError(
        val error: RalvorioException
    ) : SignUpFirstMileEvent()

    object OnAccountCreated : SignUpFirstMileEvent()
}
