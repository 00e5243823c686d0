/*
 * These are one-shot outcomes of sending a verification code, which the view model emits and the
 * fragment handles: sending in progress, failure with a message, or success carrying data for the
 * host.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import com.ralvorio.ui.util.style.IStyleableText

internal sealed class PersonalEmailEditEvent {

    object SendingVerificationCode : PersonalEmailEditEvent()

    data class ErrorSendingVerificationCode(
        val errorMessage: IStyleableText,
    ) : PersonalEmailEditEvent()

    data class VerificationCodeSent(
        val email: String,
        val successMessage: IStyleableText,
        val confirmationId: String?,
        val isPrimary: Boolean,
    ) : PersonalEmailEditEvent()
}
