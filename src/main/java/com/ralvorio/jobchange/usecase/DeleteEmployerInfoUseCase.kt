/*
 * Starts two repository calls concurrently, one disabling instant earnings and one reading work
 * email status, then folds their Try results into a single Boolean that is true only when both are
 * Try.Success.
 */
package com.ralvorio.jobchange.usecase

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class DeleteEmployerInfoUseCase(
    private val tracker: JobChangeEventTracker,
    private val gpsEarningsRepository: GpsEarningsRepository,
    private val workEmailVerificationRepository: WorkEmailVerificationRepository,
) {
    // Runs both opt-outs concurrently; succeeds only if both of them succeed.
    suspend operator fun invoke(): Boolean =
        coroutineScope {
            val instantEarningOptOut = async { gpsEarningsRepository.disableInstantEarnings() }
            val emailOptOut = async { workEmailVerificationRepository.getWorkEmailStatus() }
            try {
                // awaitAll returns results in argument order, so index 0 is the instant earnings
                // call and index 1 is the email call; if either call throws, awaitAll rethrows
                // here.
                val jobChangeResult = awaitAll(instantEarningOptOut, emailOptOut)
                val instantEarningSucceeded =
                    when (jobChangeResult[0]) {
                        is Try.Success -> true
                        is Try.Failure -> false
                    }
                val emailSucceeded =
                    when (jobChangeResult[1]) {
                        is Try.Success -> true
                        is Try.Failure -> false
                    }
                instantEarningSucceeded && emailSucceeded
            } catch (e: Exception) {
                // A caught exception is reported as false, the same as a Try.Failure.
                false
            }
        }
}
