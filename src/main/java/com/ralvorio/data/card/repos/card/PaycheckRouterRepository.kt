/*
 * Declares paycheck routing operations: reading the router display values, setting an advance
 * limit in Cents and updating early pay enrollment with a preferred deposit option.
 */
package com.ralvorio.data.card.repos.card

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.card.models.PaycheckRoutingDisplayValuesResponse
import com.ralvorio.data.card.models.PaycheckRoutingSettingsResult

interface PaycheckRouterRepository {
    suspend fun getRouterState(): Try<PaycheckRoutingDisplayValuesResponse>
    suspend fun setAdvanceLimit(
        advanceLimit: Cents
    ): Try<PaycheckRoutingSettingsResult>

    /**
     * This returns Try<Unit>, so success carries no data. advanceLimit is typed as Cents while
     * amountLimit is a plain Int.
     */
    suspend fun updateEnrollment(
        advanceLimit: Cents,
        amountLimit: Int,
        isAdvanceEnabled: Boolean,
        preferredDepositOption: DomainEarlyPayEnrollmentStatus
    ): Try<Unit>
}
