/*
 * Decides GPS earnings eligibility from two repository loads. The loads run as concurrent async
 * jobs on the injected dispatcher inside one coroutineScope. The result is true only when the
 * first work location's address is Pending or Approved and the work email is neither Pending nor
 * Verified. A failed load is logged at debug level and turned into a Boolean rather than thrown.
 */
package com.ralvorio.data.earnings.usecase

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.info.EarningsInfoRepository
import com.ralvorio.network.nativeapi.model.LocationData
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Determines whether GPS earnings are eligible.
 * Both checks run in parallel and all of them must pass.
 */
class IsGpsEarningsEligibleUseCase(
    private val repository: EarningsInfoRepository,
    private val logger: LoggerManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    suspend fun execute(): Boolean {
        return coroutineScope {
            // If the address is Approved but the email is Verified, the results are [true, false],
            // so all gives false.
            listOf<Deferred<Boolean>>(
                async(dispatcher) {
                    // Only the first entry of workLocations counts. A null or empty list, a
                    // missing status, any other status or a failed load all yield false.
                    when (val nativeEarnings = repository.loadNativeEarnings().toTry()) {
                        is Try.Success -> when (nativeEarnings.value.workLocations?.firstOrNull()?.addressVerificationStatus) {
                            LocationData.AddressVerificationStatus.Pending,
                            LocationData.AddressVerificationStatus.Approved,
                                -> true
                            else -> false
                        }
                        is Try.Failure -> {
                            logger.logDebugWithException(TAG, nativeEarnings.exception)
                            false
                        }
                    }
                },
                async(dispatcher) {
                    // This test is inverted: an email that is already Pending or Verified blocks
                    // eligibility, and any other status allows it.
                    when (val status = repository.loadNativeEarningsStatus().toTry()) {
                        is Try.Success -> when (status.value.workEmailStatus) {
                            SupplementalEarningsResponse.WorkEmailStatus.Pending,
                            SupplementalEarningsResponse.WorkEmailStatus.Verified,
                                -> false
                            else -> true
                        }
                        is Try.Failure -> {
                            logger.logDebugWithException(TAG, status.exception)
                            // A failed status load counts as passing, unlike a failed location
                            // load, which counts as failing.
                            true
                        }
                    }
                },
            ).awaitAll().all { it }
        }
    }

    private companion object {
        const val TAG = "GpsEarningsUseCase"
    }
}
