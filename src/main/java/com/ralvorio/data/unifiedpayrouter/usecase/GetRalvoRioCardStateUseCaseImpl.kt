/*
 * Works out which card state to show from the account parameters. An active account gives Enrolled
 * with a floor of estimated paycheck minus cashed-out minus allocated cents. Otherwise the
 * account's age, and then an activation flag, choose Processing, ActivateNow or NotEnrolled.
 */
package com.ralvorio.data.unifiedpayrouter.usecase

import com.ralvorio.kmp.unifiedpayrouter.domain.RalvoRioCardStateCalculator
import com.ralvorio.kmp.unifiedpayrouter.domain.RalvoRioCardStateParams
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetRalvoRioCardStateUseCase
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Clock

internal class GetRalvoRioCardStateUseCaseImpl(
    private val clock: Clock,
) : GetRalvoRioCardStateUseCase {
    private val calculator = RalvoRioCardStateCalculator(clock)

    override fun getRalvoRioCardState(params: RalvoRioCardStateParams): RalvoRioCardState {
        if (params.isCardAccountActive) {
            // For example, 50000 estimated, 10000 cashed out and 15000 allocated gives 25000;
            // nothing here clamps the result at zero.
            val availableDebtFloor =
                (params.estimatedPaycheckCents - params.cashedOutCents) - params.totalAllocationCents

            return RalvoRioCardState.Enrolled(availableDebtFloor)
        }

        val accountCreation = params.cardAccountCreationTimestamp
        // A missing creation timestamp counts as outside the first hours, so the choice falls
        // through to the activation check.
        val inFirstHours =
            accountCreation?.let { createdInstant ->
                val now = clock.now()
                val timeSinceCreation = now - createdInstant

                val firstHours =
                    params.cardActivationThresholdHours.toDuration(DurationUnit.HOURS)

                timeSinceCreation < firstHours
            } ?: false

        return when {
            inFirstHours -> RalvoRioCardState.Processing
            // Comparing with true makes a null flag behave like false.
            params.requiresActivation == true -> RalvoRioCardState.ActivateNow
            else -> RalvoRioCardState.NotEnrolled
        }
    }
}
