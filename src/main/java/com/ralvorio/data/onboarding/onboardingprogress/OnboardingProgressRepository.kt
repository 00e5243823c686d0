/*
 * Contract for progress lookup, the progress bar flag, the enrollment check and enrollment sync.
 */
package com.ralvorio.data.onboarding.onboardingprogress

interface OnboardingProgressRepository {
    fun getStepProgress(step: String): Progress?
    fun isProgressBarEnabled(): Boolean
    fun isActE30Enrolled(): Boolean
    fun syncActE30Enrollment()
}
