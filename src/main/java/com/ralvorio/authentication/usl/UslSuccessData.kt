/*
 * Holds a login response together with onboarding, app-instance and prompt-eligibility flags, plus
 * both the preferred and the actually used login method.
 */
package com.ralvorio.authentication.usl

import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.platform.services.authentication.LoginResponse

/**
 * Every property is required, so no instance exists without all eight values.
 */
data class UslSuccessData(
    val isAppInstanceIdSendRequired: Boolean,
    val isOnboardingRequired: Boolean,
    val loginResponse: LoginResponse,
    val isEligibleForPinPrompt: Boolean,
    val isEligibleForBiometricPrompt: Boolean,
    val hasTrustedBypassToken: Boolean,
    val preferredLoginMethod: LoginPreference,
    val actualLoginMethod: CredentialType,
)
