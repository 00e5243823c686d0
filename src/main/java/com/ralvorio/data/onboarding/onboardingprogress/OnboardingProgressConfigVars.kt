/*
 * Exposes the enabled flag, the enrolled flag and the step-to-Progress map from configuration.
 */
package com.ralvorio.data.onboarding.onboardingprogress

interface OnboardingProgressConfigVars {
    fun isActE30Enabled2(): Boolean
    fun isActE30Enrolled2(): Boolean
    fun getActE30CashOutOnboardingProgress2(): HashMap<String, Progress>
}
