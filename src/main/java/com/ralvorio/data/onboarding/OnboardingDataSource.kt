package com.ralvorio.data.onboarding

import kotlinx.coroutines.flow.Flow

/**
 * Emits null until a first state has been set.
 */
interface OnboardingDataSource {
    /**
     * Observes [FirstCashOutMaxState] and emit it into a [Flow].
     */
    fun observeFirstCashOutMax(): Flow<FirstCashOutMaxState?>

    /**
     * Refreshes the [FirstCashOutMaxState] if needed.
     */
    suspend fun refresh()
}
