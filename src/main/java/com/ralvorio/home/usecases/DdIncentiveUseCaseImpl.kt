/*
 * Picks the first incentive with a given status and returns it only while its expiration is still
 * ahead of the injected clock.
 */
package com.ralvorio.home.usecases

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.models.UserIncentives
import java.time.ZonedDateTime

internal class DdIncentiveUseCaseImpl(
    private val clockProvider: ClockProvider,
) : DdIncentiveUseCase {

    override fun getActiveIncentive(incentives: List<UserIncentives>?, incentiveStatus: IncentiveStatus): UserIncentives? {
        val now = ZonedDateTime.now(clockProvider.clock())

        // Only the first status match is checked, so a later unexpired match is never returned; a
        // null expiration date makes takeIf fail and the result null.
        return incentives?.firstOrNull { incentive ->
            incentive.status == incentiveStatus
        }?.takeIf { incentive ->
            incentive.expirationDate?.getOrNull()?.let { it as ZonedDateTime }?.let { expirationDate ->
                now.isBefore(expirationDate)
            } == true
        }
    }
}
