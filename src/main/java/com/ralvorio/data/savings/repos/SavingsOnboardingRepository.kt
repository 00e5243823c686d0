package com.ralvorio.data.savings.repos

/**
 * Whether savings onboarding applies to the user, read from the home state's product enrollment
 * and the remote onboarding state.
 */
interface SavingsOnboardingRepository {
    /** Whether the savings home tab shows. */
    suspend fun fetchOnboardingState(): Boolean

    /** Whether multi-product savings onboarding is on for the user. */
    suspend fun syncOnboardingState(): Boolean

    /** Writes the remote onboarding state for the given source when it changed. */
    suspend fun saveOnboardingSource(onboardingSource: OnboardingSource)

    /** Whether the user has consented in a started savings funnel. */
    suspend fun clearOnboardingState(): Boolean
}
