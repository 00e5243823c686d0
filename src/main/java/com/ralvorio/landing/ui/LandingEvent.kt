package com.ralvorio.landing.ui

import android.content.Intent
import android.net.Uri

/**
 * Defines a closed set of landing events. Because the class is sealed, a when over LandingEvent
 * can cover every case without an else branch. Variants that carry data are data classes with
 * value equality; the rest are data objects.
 */
sealed class LandingEvent {
    data object ShowBlockedAccessScreen : LandingEvent()

    data class ShowForgotPassword(val username: String) : LandingEvent()
    data object ShowPasswordLoginScreen : LandingEvent()
    data object ShowReturningUserLandingScreen : LandingEvent()
    data object ActE06ContinueToHomeScreen : LandingEvent()
    data object PayrollContinueToHomeScreen : LandingEvent()
    data class AuthenticateRecoveredAccount(val authorizationCode: String) : LandingEvent()
    /**
     * Phone number and OTP timestamp are both nullable, so handlers must cope with enrollment
     * starting without them.
     */
    data class ContinueToProductEnrollment(
        val phoneNumber: String?,
        val otpVerificationTimestamp: Long?,
        val multiProductOnboarding: Boolean
    ) : LandingEvent()
    data object ShowLoginScreen : LandingEvent()
    data class ShowRecoverAccountLoginScreen(val username: String) : LandingEvent()
    data object ShowRequesterOpenedTheirOwnLinkDialog : LandingEvent()
    data object ShowSessionTimeoutDialog : LandingEvent()
    data object ShowAuthenticationFailureDialog : LandingEvent()
    data object ShowUslLandingScreen : LandingEvent()
    /**
     * Intent does not override equals, so two events with different Intent instances are never
     * equal.
     */
    data class PerformLogout(val intent: Intent) : LandingEvent()
    data object GotoCoreScreen : LandingEvent()
    data object ShowSurvey : LandingEvent()
    data object ShowSupport : LandingEvent()
    data class WarmUpChrome(val authorizationEndpoint: Uri) : LandingEvent()
    data object LogoutComplete : LandingEvent()
    data object SurveyCompletedOnWeb : LandingEvent()
    data object SupportClick : LandingEvent()
    data object RequestNotificationPermissions : LandingEvent()
}
