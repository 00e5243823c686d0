/*
 * Loads the user's savings enrollment status from the savings API. It marks the savings
 * preferences as enrolled when the status is active or on hold, and hands the response to the
 * cached flow data source.
 */
package com.ralvorio.data.savings.repos

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetUserStatusResponse
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Because the parameter type is Nothing?, only null can be passed as the parameter.
 */
class SavingsUserStatusCachedDatasourceImpl(
    private val savingsApi: SavingsApi,
    private val savingsPrefs: SavingsSharedPrefs,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<Nothing?, GetUserStatusResponse>(scope, dispatcher, clockProvider),
    SavingsUserStatusCachedDatasource {
    /**
     * The parameter carries nothing, so every fetch sends the same request.
     */
    override suspend fun fetch(param: Nothing?): Result<GetUserStatusResponse> = request()

    /**
     * apply runs the enrollment side effect, then returns the same Try unchanged for conversion to
     * Result.
     */
    private suspend fun request(): Result<GetUserStatusResponse> = savingsApi.getUserStatus().toTry().apply {
        // Failures skip the preference update and pass through as they are.
        if (this is Try.Success) {
            // Enrolled users (active or on hold) are recorded in the savings preferences
            when (value.enrollmentStatus) {
                SavingsEnrollmentStatus.Active, SavingsEnrollmentStatus.Hold -> savingsPrefs.onEnrolled()
                // These statuses leave the preferences untouched, so nothing here clears an
                // earlier enrolled mark.
                SavingsEnrollmentStatus.NotEnrolled, SavingsEnrollmentStatus.Inactive -> Unit
            }
        }
    }.toResult()
}
