package com.ralvorio.data.card.repos.card

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus

interface PaycheckRouterRepository {
    suspend fun getRouterState(): Try<Any>
    suspend fun setAdvanceLimit(
        advanceLimit: Cents
    ): Try<Any>

    /**
     * advanceLimit is typed as Cents, while amountLimit is a bare Int whose type states no unit.
     */
    suspend fun updateEnrollment(
        advanceLimit: Cents,
        amountLimit: Int,
        isAdvanceEnabled: Boolean,
        preferredDepositOption: DomainEarlyPayEnrollmentStatus
    ): Try<Any>
}
