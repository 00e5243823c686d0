/*
 * Declares the two flags gating onboarding started from the home screen.
 */
package com.ralvorio.configvars.onboardingfromhomescreen

interface OnboardingFromHomeScreenConfigVars {
    val isActE06Enabled: Boolean
    val isFeatureActE06Enabled: Boolean
}
