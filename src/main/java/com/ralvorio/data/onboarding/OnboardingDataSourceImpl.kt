/*
 * Keeps the latest first-cashout maximum in a state flow that refresh fills and
 * observeFirstCashOutMax exposes read-only. refresh first asks the repository whether the user is
 * onboarded. It then skips work while a load is running or while a success is under one second
 * old. Otherwise it fetches the risk-assessed maximum and publishes Success or Error.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.Try
import com.ralvorio.core.time.ClockProvider
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingDataSourceImpl(
    private val configurableCashoutRepository: ConfigurableCashoutRepository,
    private val repo: OnboardRepository,
    private val clockProvider: ClockProvider,
) : OnboardingDataSource {
    /**
     * Null until the first refresh sets a value.
     */
    private val state: MutableStateFlow<FirstCashOutMaxState?> = MutableStateFlow(null)
    private val lastRefreshMillis = AtomicLong(0)

    override suspend fun refresh() {
        val isUserOnboarded = repo.fetchFunnelStep(null)
        if (isUserOnboarded) {
            // Onboarded users get zero amounts without a fetch, and lastRefreshMillis is left
            // unchanged.
            state.value = FirstCashOutMaxState.Success(0, 0)
            return
        }

        val currentState = state.value

        // A refresh that is already loading is left to finish.
        if (currentState == FirstCashOutMaxState.Loading) return

        // Skip refreshing a successful result fetched within the last second.
        if (state.value is FirstCashOutMaxState.Success &&
            clockProvider.clock().millis() - lastRefreshMillis.get() <= 1.seconds.inWholeMilliseconds
        ) return

        state.value = FirstCashOutMaxState.Loading

        val newState = when (
            val firstCashOutMaxTry = configurableCashoutRepository.getRiskAssessedCashOutMax()
        ) {
            is Try.Failure -> FirstCashOutMaxState.Error(firstCashOutMaxTry.exception)
            is Try.Success -> {
                // Stamped only on success, so an Error never delays the next fetch; after a
                // success at 10,000 ms, a call at 10,800 is skipped and one at 11,001 fetches.
                lastRefreshMillis.set(clockProvider.clock().millis())
                FirstCashOutMaxState.Success(
                    firstCashOutMaxTry.value.firstCashoutAmountInCents,
                    firstCashOutMaxTry.value.payPeriodMaxInCents
                )
            }
        }
        state.value = newState
    }

    override fun observeFirstCashOutMax(): Flow<FirstCashOutMaxState?> = state.asStateFlow()

    companion object
}
