/*
 * One-off outcomes of the code-verification step. It covers progress markers
 * (ResendingVerificationCode and VerifyingCode) and success events carrying the email and a
 * message. Error variants differ by payload: styled text, a RalvorioException, or nothing for
 * UserConflict.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.style.IStyleableText

internal sealed class PersonalEmailVerificationEvent {
    data class CodeVerificationSuccess(val email: String, val successMessage: IStyleableText) :
        PersonalEmailVerificationEvent()

    data class VerificationCodeResent(val email: String, val successMessage: IStyleableText) :
        PersonalEmailVerificationEvent()

    data class ErrorResendingVerificationCode(val errorMessage: IStyleableText) : PersonalEmailVerificationEvent()

    data class ErrorVerifyingCode(val errorMessage: IStyleableText) : PersonalEmailVerificationEvent()
    data class InvalidCode(val errorMessage: IStyleableText) : PersonalEmailVerificationEvent()
    /**
     * Carries the raw exception rather than prepared text, so the receiver decides how to present
     * it.
     */
    data class HandleOtherError(val exception: RalvorioException) : PersonalEmailVerificationEvent()
    /**
     * The code is nullable, so consumers must handle a missing value.
     */
    data class ConfirmVerifyingCode(val verificationCode: String?) : PersonalEmailVerificationEvent()
    object ResendingVerificationCode : PersonalEmailVerificationEvent()

    object VerifyingCode : PersonalEmailVerificationEvent()

    object UserConflict : PersonalEmailVerificationEvent()
}
