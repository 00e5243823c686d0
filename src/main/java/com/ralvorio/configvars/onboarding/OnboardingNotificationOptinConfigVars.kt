/*
 * Declares the onboarding push opt-in dialog's enabled flag and three labels.
 */
package com.ralvorio.configvars.onboarding

interface OnboardingNotificationOptinConfigVars {
    val enabled: Boolean
    val dialogTitle: String
    val stayUpdatedButtonLabel: String
    val skipForNowButtonLabel: String
}
