/*
 * Bundles the post-login state: whether onboarding is needed, the trusted-bypass flag, and the
 * preferred versus actually used login method.
 */
package com.ralvorio.authentication.usl

import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference

data class PostLoginPrefEnrollmentData(
    val isOnboardingRequired: Boolean,
    val hasTrustedBypassToken: Boolean,
    val preferredLoginMethod: LoginPreference,
    val actualLoginMethod: CredentialType
)
