/*
 * Picks which card onboarding intercept scenario to route to, if any. It runs the local checks
 * first (feature flag, stored display count, days since last shown), then looks up the user
 * finance model, then reads the first eligibility emission. Any failed check or missing data
 * yields Scenario.None. A non-None result is written back into RalvoRioCardInterceptConfigVars as
 * a higher display count and the current clock time. Those stored values are shared across calls
 * and gate the next call.
 */
package com.ralvorio.home.usecases.earnincardintercept

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.routing.IntentKey
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.firstOrNull

/**
 * Determines if the RalvoRio Card intercept should be shown based on:
 * - Feature flag enabled
 * - Display frequency limit not reached
 * - User has at least 1 committed activation
 * - User is eligible for RalvoRio card
 */
class ShouldShowRalvoRioCardInterceptUseCaseImpl(
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    private val homeRepository: HomeRepository,
    private val ralvoRioCardInterceptConfig: RalvoRioCardInterceptConfigVars,
    private val clockProvider: ClockProvider,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars
) : ShouldShowRalvoRioCardInterceptUseCase {

    override suspend fun execute(): IntentKey.RalvoRioCardOnboardingIntercept.Scenario {
        // 1. Check feature flag
        if (!cardUpgradeConfigVars.isRalvoRioCardOnboardingInterceptEnabled2) {
            return IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None
        }

        // 2. Check max display count
        if (ralvoRioCardInterceptConfig.ralvoRioCardInterceptDisplayCount >= ralvoRioCardInterceptConfig.maxDisplayCount) {
            // Once the stored count reaches the cap (for example count 3 with maxDisplayCount 3),
            // every later call stops here. This method only ever raises the count.
            return IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None
        }

        // 3. Check display frequency (days since last shown)
        if (ralvoRioCardInterceptConfig.ralvoRioCardInterceptLastShownMillis != 0L) {
            // A stored timestamp of 0L means no display has been recorded, so the spacing check is
            // skipped for a first showing.
            val currentMillis = clockProvider.clock.millis()
            val lastShownMillis = ralvoRioCardInterceptConfig.ralvoRioCardInterceptLastShownMillis
            // toDays truncates toward zero. With displayFrequencyDays 7, a gap of 6 days 23 hours
            // gives 6 and returns None below, while exactly 7 days passes. A clock reading earlier
            // than the stored time gives a negative count, which also returns None.
            val daysSinceLastShown = TimeUnit.MILLISECONDS.toDays(currentMillis - lastShownMillis)

            if (daysSinceLastShown < ralvoRioCardInterceptConfig.displayFrequencyDays) {
                return IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None
            }
        }

        // 4. Check minimum committed activation count (at least 1)
        val userFinanceModel = homeRepository.getUserFinanceModel().dataOrNull()
            ?: return IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None
        // A failed or empty finance lookup has already returned None above. Here users with zero
        // committed activations are filtered out.
        if (userFinanceModel.committedActivationCount < 1) {
            return IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None
        }

        // 5. Check card eligibility
        val eligibilityStatus = observeRalvoRioCardEligibilityUseCase.eligibilityFlow
            .firstOrNull { it is Result }
            ?.dataOrNull() ?: return IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None

        // 6. Map eligibility to an intercept scenario
        val scenario = when (eligibilityStatus) {
            // This when has no else branch, so it must cover every eligibility status, and a new
            // status type has to be mapped here. Initial-step statuses split on funnelState: New
            // gives JoinInitial, Returning gives ResumeInitial, and any other state gives None.
            // Final-step eligibility gives JoinFinal whatever the funnel state.
            RalvoRioCardEligibilityStatus.Ineligible -> IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None

            is RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible,
            is RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete ->
                when (eligibilityStatus.funnelState) {
                    FunnelState.New -> IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinInitial
                    FunnelState.Returning -> IntentKey.RalvoRioCardOnboardingIntercept.Scenario.ResumeInitial
                    else -> IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None
                }

            is RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible ->
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinFinal
        }

        // 7. Increment display count and update last shown timestamp
        if (scenario != IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None) {
            // The display is recorded when the scenario is decided, not after the screen appears,
            // so each non-None result counts toward maxDisplayCount and restarts the
            // displayFrequencyDays wait. With count 2 and max 3, this call raises it to 3, and
            // later calls return None at the count check.
            ralvoRioCardInterceptConfig.ralvoRioCardInterceptDisplayCount++
            ralvoRioCardInterceptConfig.ralvoRioCardInterceptLastShownMillis =
                clockProvider.clock.millis()
        }

        return scenario
    }
}
