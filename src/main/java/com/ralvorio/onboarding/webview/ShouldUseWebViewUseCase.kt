/*
 * Use case class built from employer-selection config vars and a debug onboarding provider.
 */
package com.ralvorio.onboarding.webview

import com.ralvorio.onboarding.debug.DebugOnboardingProvider
import com.ralvorio.onboarding.employerselection.EmployerSelectionConfigVars

class ShouldUseWebViewUseCase(
    configVars: EmployerSelectionConfigVars,
    debugVars: DebugOnboardingProvider
)
