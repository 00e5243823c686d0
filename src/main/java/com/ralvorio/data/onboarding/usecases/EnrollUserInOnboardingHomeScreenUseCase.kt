package com.ralvorio.data.onboarding.usecases

import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs

/**
 * Built with the onboarding shared prefs and the onboarding-from-home-screen config vars.
 */
class EnrollUserInOnboardingHomeScreenUseCase(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val onboardingFromHomeScreenConfigVars: OnboardingFromHomeScreenConfigVars
)
