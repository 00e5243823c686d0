/*
 * Defines the one-off signals for the phone code verification flow: progress markers, success and
 * resend results carrying the phone and a styled message, error variants, and an autofilled
 * one-time password.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.style.IStyleableText

/**
 * Unlike the edit view state, this hierarchy is not Parcelable, so its values cannot be saved to a
 * Bundle as they stand.
 */
sealed class PersonalPhoneVerificationEvent {

    object VerifyingCode : PersonalPhoneVerificationEvent()
    /**
     * The code is nullable, so whoever consumes this event must handle a missing code.
     */
    data class ConfirmVerifyingCode(val verificationCode: String?) :
        PersonalPhoneVerificationEvent()

    object ResendingVerificationCode : PersonalPhoneVerificationEvent()
    data class HandleOtherError(val exception: RalvorioException) : PersonalPhoneVerificationEvent()
    object UserConflict : PersonalPhoneVerificationEvent()
    data class CodeVerificationSuccess(val phone: String, val successMessage: IStyleableText) : PersonalPhoneVerificationEvent()
    data class VerificationCodeResent(val phone: String, val successMessage: IStyleableText) : PersonalPhoneVerificationEvent()
    /**
     * Carries only the one-time password string, with no phone or message attached.
     */
    data class AutoFillSmsCodeEvent(val otp: String) : PersonalPhoneVerificationEvent()
    data class InvalidCode(val errorMessage: IStyleableText) : PersonalPhoneVerificationEvent()
    data class ErrorVerifyingCode(val errorMessage: IStyleableText) : PersonalPhoneVerificationEvent()
    data class ErrorResendingVerificationCode(val errorMessage: IStyleableText) : PersonalPhoneVerificationEvent()
}
