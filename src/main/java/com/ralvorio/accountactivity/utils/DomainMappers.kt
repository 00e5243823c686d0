/*
 * Converts the streaming-earnings data model from the home API into the account-activity domain
 * model by assigning each field to its counterpart.
 */
package com.ralvorio.accountactivity.utils

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.home.model.StreamingEarningsInfo

internal object DomainMappers {

    /**
     * Each field is passed straight across with no arithmetic, defaults or null handling; only the
     * two pending-earnings fields change name, from the InCents suffix to the Cents suffix.
     */
    fun toDomainStreamingEarnings(streamingEarningsApi: StreamingEarningsInfo): DomainRalvorioAccountStreamingEarnings {
        return DomainRalvorioAccountStreamingEarnings(
            isEligible = streamingEarningsApi.isEligible,
            startingAvailableEarnings = streamingEarningsApi.startingAvailableEarnings,
            startingAvailableBalance = streamingEarningsApi.startingAvailableBalance,
            dailyAccruedEarnings = streamingEarningsApi.dailyAccruedEarnings,
            accrualStartDateTime = streamingEarningsApi.accrualStartDateTime,
            accrualEndDateTime = streamingEarningsApi.accrualEndDateTime,
            startingPendingEarningsCents = streamingEarningsApi.startingPendingEarningsInCents,
            dailyPendingEarningsCents = streamingEarningsApi.dailyPendingEarningsInCents,
        )
    }
}
