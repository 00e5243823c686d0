/*
 * Contract for looking up a step's progress, with null when none applies.
 */
package com.ralvorio.data.onboarding.onboardingprogress

interface GetStepProgressUseCase {
    fun getStepProgress(step: String): Progress?
}
