/*
 * Declares the authentication settings read by login, token, step-up and post-login code. They
 * cover feature switches, attempt limits, step-up defaults, terminal token-refresh errors and the
 * post-login failure dialog text. AuthenticationConfigVarsImpl backs each value with a
 * configuration key and a built-in default.
 */
package com.ralvorio.data.authentication

interface AuthenticationConfigVars {
    val internationalAccessEnabled: Boolean
    val cannotChangeBanks: String
    val isTokenIntensiveLoggingEnabled: Boolean
    val isPostLoginIntensiveLoggingEnabled: Boolean
    /** Whether the sign-in steps are logged (the CIA login logs). */
    val isCiaLoggingEnabled: Boolean
    val isLoginPerformanceTuningEnabled: Boolean
    val isPostLoginCacheEnabled: Boolean
    val isUslIntensiveLoggingEnabled: Boolean
    val isTokenClockSkewCheckEnabled: Boolean
    /**
     * The implementation reads this from a key that counts PIN check failures and defaults it to
     * 2.
     */
    val pinLoginAttemptsLimit: Int
    val isRefreshTokenLoginEnabled: Boolean
    val isAppLockEnrollmentLimitEnabled: Boolean
    val isStepUpAuthenticationEnabled: Boolean
    val isStepUpExperimentForPciEndpointsEnabled: Boolean
    val isStepUpRoutingForNonDebitEnabled: Boolean
    /**
     * Held as text (default "900"), so a caller needing a number must parse it.
     */
    val defaultStepUpMaxAge: String
    val defaultStepUpAcrValues: String
    /**
     * Token-refresh error strings treated as terminal; by default invalid_grant and
     * login_required.
     */
    val terminalTokenRefreshErrors: List<String>
    val isRequirePinBeforeDisablingPinEnabled: Boolean
    val isRequireBiometricsForDisableBiometricsEnabled: Boolean
    val isDPoPEnabled: Boolean
    val isForceOptimizelyFetchEnabled: Boolean
    val postLoginRetryAttemptsLimit: Int
    val postLoginBackoffBaseMs: Long
    val isPostLoginRetryEnabled: Boolean
    val postLoginFailedDialogTitle: String
    val postLoginFailedDialogMessage: String
    val postLoginFailedDialogBtnText: String
    val isPostLoginUserStatusDiscrepancyLoggingEnabled: Boolean
    val shouldSkipPasswordScreen: Boolean
}
