/*
 * Declares a suspending save of a cents amount plus an enrollment status, reporting success or
 * failure through Try.
 */
package com.ralvorio.data.unifiedpayrouter.usecase

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus

interface SavePaycheckRouterForCardActivationUseCase {
    suspend fun save(
        cents: Cents,
        enrollmentStatus: DomainEarlyPayEnrollmentStatus
    ): Try<Unit>
}
