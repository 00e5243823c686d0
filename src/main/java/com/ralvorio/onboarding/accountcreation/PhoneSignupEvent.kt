package com.ralvorio.onboarding.accountcreation

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.models.AuthSuccessResponse

/**
 * What the phone sign-up view model asks AccountCreationActivity to show, step by step from the
 * phone number to the created account.
 */
sealed class PhoneSignupEvent {
    object ShowLoader : PhoneSignupEvent()
    object HideLoader : PhoneSignupEvent()

    class OnTermsOfServiceClicked(val url: String) : PhoneSignupEvent()

    class SuccessfullPhoneVerification(val phoneNumber: String) : PhoneSignupEvent()
    object ReSendCodeSuccess : PhoneSignupEvent()
    object InvalidPhone : PhoneSignupEvent()
    object PhoneAlreadyInUse : PhoneSignupEvent()
    class FailedPhoneVerification(val exception: RalvorioException) : PhoneSignupEvent()

    object SuccessfullCodeVerification : PhoneSignupEvent()
    object InvalidCode : PhoneSignupEvent()
    class FailedCodeVerification(val exception: RalvorioException) : PhoneSignupEvent()
    class UserAlreadyExists(val phoneNumber: String, val isPhoneLogin: Boolean) : PhoneSignupEvent()

    class GoToEnterEmailScreen(val phoneVerificationId: String, val phoneNumber: String) : PhoneSignupEvent()

    class SuccessfullPhoneSignup(val authResponse: AuthSuccessResponse) : PhoneSignupEvent()
    class FailedPhoneSignup(val exception: RalvorioException) : PhoneSignupEvent()

    class AccountCreationComplete(val phoneNumber: String, val accountCreationInMillis: Long) : PhoneSignupEvent()
}
