/*
 * Supplies the time a user finished registration, reading a stored epoch-millisecond value before
 * asking the remote user API. request branches on that value: a positive value is returned as is,
 * 0 fails at once, and a negative value calls the API. A returned time is stored and logged. A
 * missing one stores 0, so later calls fail without the network.
 */
package com.ralvorio.data.onboarding.registration

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.logger.LoggerManager
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class UserRegistrationCachedDataSourceImpl(
    private val userExternalApi: UserExternalApi,
    sharedPrefs: SharedPrefsRepository,
    private val loggerManager: LoggerManager,
    scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Nothing?, UserRegistrationCompletionState>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider
),
    UserRegistrationCachedDataSource {

    /**
     * Defaults to -1 when unset, which request treats as nothing cached. The delegate below reads
     * and writes this preference.
     */
    private val registrationCompleteTimestampPref = LongSharedPref(
        sharedPrefsRepository = sharedPrefs,
        key = KEY_REGISTRATION_COMPLETE_USER_SERVICE_TIMESTAMP,
        defaultValue = -1
    )
    private var registrationCompleteInstant by registrationCompleteTimestampPref

    /**
     * Input is typed Nothing?, so it can only be null and is ignored.
     */
    override suspend fun fetch(input: Nothing?): Result<UserRegistrationCompletionState> {
        return request()
    }

    suspend fun request(): Result<UserRegistrationCompletionState> {
        // 0 marks a known missing registration time, a negative value means nothing is cached yet
        val cachedTimestamp = registrationCompleteInstant
        if (cachedTimestamp == 0L) {
            return Result.Failure(
                RalvorioException(
                    message = "Registration time is null"
                )
            )
        } else if (cachedTimestamp > 0L) {
            // Example: a stored 1500 yields an Instant 1.5 seconds after the epoch.
            val registrationCompletedTime =
                Instant.ofEpochMilli(cachedTimestamp)
            val completionState = UserRegistrationCompletionState(
                registrationCompletedTime
            )
            return Result.Success(
                completionState
            )
        }
        // Reached only for negative values, including the default -1. The API time is placed in
        // the America/New_York zone and converted to an Instant.
        val registrationTime = userExternalApi.getUserRegistration().toTry().map {
            it.registrationCompletedTime?.atZone(ZoneId.of(ET_REGION_ID))?.toInstant()
                ?: run {
                    // Storing 0 first makes later calls take the early failure branch. The return
                    // exits request, not just the lambda.
                    registrationCompleteInstant = 0L
                    return Result.Failure(
                        RalvorioException(
                            message = "Registration time is null"
                        )
                    )
                }
        }
        // A failed request stores nothing, so the next call queries the API again.
        return when (registrationTime) {
            is Try.Failure -> Result.Failure(registrationTime.exception)
            is Try.Success -> {
                registrationCompleteInstant = registrationTime.value.toEpochMilli()
                loggerManager.logInfo("Cached registration timestamp: $registrationCompleteInstant", emptyList())
                Result.Success(
                    UserRegistrationCompletionState(
                        registrationCompletedTime = registrationTime.value
                    )
                )
            }
        }
    }

    companion object {
        private const val KEY_REGISTRATION_COMPLETE_USER_SERVICE_TIMESTAMP =
            "key_registration_complete_user_service_timestamp"
        /**
         * Zone used to interpret the API's registration time.
         */
        private const val ET_REGION_ID = "America/New_York"
    }
}
