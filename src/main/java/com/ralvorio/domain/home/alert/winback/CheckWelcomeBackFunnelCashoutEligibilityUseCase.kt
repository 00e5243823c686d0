/*
 * Keeps onboarding shared preferences, welcome back config vars and a clock provider as private
 * constructor dependencies, and declares no methods.
 */
package com.ralvorio.domain.home.alert.winback

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.time.ClockProvider

class CheckWelcomeBackFunnelCashoutEligibilityUseCase(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val welcomeBackConfigVars: WelcomeBackConfigVars,
    private val clockProvider: ClockProvider
) {
}
