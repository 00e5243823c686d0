package com.ralvorio.data.savings.repos

import com.ralvorio.network.savings.model.SetUserOnboardingStateRequest

/**
 * All but clearOnboardingState report failure through Result; that one returns nothing.
 */
interface SavingsOnboardingRepository {
    suspend fun fetchOnboardingState(): Result<SavingsOnboardingState>

    suspend fun syncOnboardingState(): Result<SetUserOnboardingStateRequest?>

    suspend fun saveOnboardingSource(onboardingSource: OnboardingSource): Result<SetUserOnboardingStateRequest?>

    suspend fun clearOnboardingState()
}
