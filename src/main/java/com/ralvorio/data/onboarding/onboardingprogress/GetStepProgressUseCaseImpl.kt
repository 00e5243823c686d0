/*
 * Returns the repository's progress for a step only when both isProgressBarEnabled and
 * isActE30Enrolled hold, and null otherwise. The checks run first, so the map is read only when
 * both pass, and the map lookup also gives null for an unknown step.
 */
package com.ralvorio.data.onboarding.onboardingprogress

class GetStepProgressUseCaseImpl(
    private val onboardingProgressRepository: OnboardingProgressRepository,
) : GetStepProgressUseCase {

    override fun getStepProgress(step: String): Progress? {
        if (!onboardingProgressRepository.isProgressBarEnabled()) {
            return null
        }
        if (!onboardingProgressRepository.isActE30Enrolled()) {
            return null
        }
        return onboardingProgressRepository.getStepProgress(step)
    }
}
