/*
 * Lists the closed set of phone-edit events, from validating a number and sending its code to an
 * error message or the sent code's details.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import com.ralvorio.ui.util.style.IStyleableText

sealed class PersonalPhoneEditEvent {

    data class ValidatingPhone(
        val phone: String,
    ) : PersonalPhoneEditEvent()

    object ShowTermsAndConditions : PersonalPhoneEditEvent()

    object SendingVerificationCode : PersonalPhoneEditEvent()

    data class ErrorSendingVerificationCode(
        val errorMessage: IStyleableText,
    ) : PersonalPhoneEditEvent()

    /**
     * confirmationId is nullable, so consumers must handle a sent code without one.
     */
    data class VerificationCodeSent(
        val phone: String,
        val successMessage: IStyleableText,
        val confirmationId: String?,
        val isPrimary: Boolean,
        val optInSMSAds: Boolean,
    ) : PersonalPhoneEditEvent()
}
