/*
 * Declares the closed set of one-shot events a phone signup flow can emit: a loader request, two
 * link presses, and the outcomes of phone verification, code verification and final signup, where
 * failures carry a RalvorioException and signup success carries the AuthSuccessResponse.
 */
package com.landemex.models.viewmodel.signup.phone

import com.landemex.models.datamodel.signup.phone.AuthSuccessResponse
import com.ralvorio.core.exceptions.RalvorioException

/**
 * Being sealed lets a when expression over these events be exhaustive without an else branch.
 */
sealed class PhoneSignupEvent
{
    object ShowLoader : PhoneSignupEvent()

    object TermsAndConditionsPressed : PhoneSignupEvent()
    object RestorePasswordPressed : PhoneSignupEvent()

    object SuccessfullPhoneVerification : PhoneSignupEvent()
    object InvalidPhone : PhoneSignupEvent()
    object PhoneAlreadyInUse : PhoneSignupEvent()
    data class FailedPhoneVerification(val exception: RalvorioException) : PhoneSignupEvent()
    object SuccessfullCodeVerification : PhoneSignupEvent()
    object InvalidCode : PhoneSignupEvent()
    object UserAlreadyExists : PhoneSignupEvent()
    data class FailedCodeVerification(val exception: RalvorioException) : PhoneSignupEvent()

    data class SuccessfullPhoneSignup(val authResponse: AuthSuccessResponse) : PhoneSignupEvent()
    data class FailedPhoneSignup(val exception: RalvorioException) : PhoneSignupEvent()
}
