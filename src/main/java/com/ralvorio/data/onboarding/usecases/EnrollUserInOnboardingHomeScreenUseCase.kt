package com.ralvorio.data.onboarding.usecases

import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs

/**
 * Built with the onboarding shared prefs and the onboarding-from-home-screen config vars.
 */
class EnrollUserInOnboardingHomeScreenUseCase(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val onboardingFromHomeScreenConfigVars: OnboardingFromHomeScreenConfigVars
) {
    // The home-screen onboarding (ActE06) applies when both of its flags are on. The stored flags
    // follow the answer, so an earlier enrollment does not carry over once the feature is off.
    operator fun invoke(): Boolean {
        val enroll = onboardingFromHomeScreenConfigVars.isFeatureActE06Enabled &&
            onboardingFromHomeScreenConfigVars.isActE06Enabled
        onboardingSharedPrefs.setEnrolledInActE06(enroll)
        onboardingSharedPrefs.setHomeScreenOnboardingEnabled(enroll)
        return enroll
    }
}
