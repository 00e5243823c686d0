package com.ralvorio.data.home

import com.ralvorio.platform.services.logger.LoggerType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@Singleton
class HomeApiDataSource @Inject constructor(
    private val loggerManager: LoggerManager,
    private val homeApi: HomeApi,
    private val clockProvider: ClockProvider
) {

    /**
     * The selected refreshes run concurrently inside coroutineScope, so an exception from one
     * cancels the others and is rethrown to the caller.
     */
    suspend fun refresh(event: UserStateEvent, invalidateCache: Boolean): Boolean = coroutineScope {
        val startTime = clockProvider.clock.millis()

        // Only the invalidated parts are requested. awaitAll keeps the results in the order they
        // were added.
        val results = mutableListOf<Deferred<Int>>().apply {
            if (event.isHomeStateInvalidated) {
                add(async { refreshHomeState(invalidateCache) })
            }

            if (event.isBankInvalidated) {
                add(async { refreshUserBankState(invalidateCache) })
            }

            if (event.isCashOutInvalidated) {
                add(async { refreshCashOutState(invalidateCache) })
            }

            if (event.isFinanceInvalidated) {
                add(async { refreshUserFinance(invalidateCache) })
            }

            if (event.isInfoInvalidated) {
                add(async { refreshUserInfo(invalidateCache) })
            }

            if (event.isAccountVerificationInvalidated) {
                add(async { refreshAccountInfo(invalidateCache) })
            }

            if (event.isReferralsInvalidated) {
                add(async { refreshReferralState(invalidateCache) })
            }
        }.awaitAll()

        val endTime = clockProvider.clock.millis()

        // 0: data was loaded, 1: offline and cached data is kept
        if (results.contains(0) || results.contains(1)) {
            loggerManager.info(
                "Data loading time",
                mapOf(
                    "screenName" to "Home",
                    "loadingTimeInMs" to (endTime - startTime),
                    "api" to "Home 2.0"
                ),
                LoggerType.LOCAL
            )
        }

        // Returns false only when at least one refresh reported offline (1). Request errors map to
        // 2, so they still yield true, and so does an event with no invalidated parts.
        !results.contains(1)
    }

    private suspend fun refreshHomeState(invalidateCache: Boolean): Int =
        wrapResponse(homeApi.getHomeState().refresh(invalidateCache))

    private suspend fun refreshUserBankState(invalidateCache: Boolean): Int =
        wrapResponse(homeApi.getBankState().refresh(invalidateCache))

    private suspend fun refreshCashOutState(invalidateCache: Boolean): Int =
        wrapResponse(homeApi.getCashoutState().refresh(invalidateCache))

    private suspend fun refreshUserFinance(invalidateCache: Boolean): Int =
        wrapResponse(homeApi.getFinance().refresh(invalidateCache))

    private suspend fun refreshUserInfo(invalidateCache: Boolean): Int =
        wrapResponse(homeApi.getUserInfo().refresh(invalidateCache))

    private suspend fun refreshAccountInfo(invalidateCache: Boolean): Int =
        wrapResponse(homeApi.getAccountInfoState().refresh(invalidateCache))

    private suspend fun refreshReferralState(invalidateCache: Boolean): Int =
        wrapResponse(homeApi.getReferralState().refresh(invalidateCache))

    private fun wrapResponse(
        result: StateApiResult
    ): Int {
        if (result is NotModified) {
            return 2
        }

        // A failed request returns 2, the same as NotModified, so it neither triggers the timing
        // log nor makes refresh() return false.
        if (result is RequestError) {
            loggerManager.error(
                "An HTTP request has failed with an error",
                mapOf(
                    "code" to result.code,
                    "error" to result.error,
                    "loadingTimeInMs" to result.loadingTimeInMs,
                    "api" to result.endpoint
                ),
                LoggerType.LOCAL
            )
            //Keep using data in cache, not error;
            return 2
        }

        if (result is NotOnline) {
            loggerManager.info(
                "Network connection is lost on home api request",
                mapOf(
                    "loadingTimeInMs" to result.loadingTimeInMs,
                    "api" to result.endpoint
                ),
                LoggerType.LOCAL
            )
            //Return data in cache, not error;
            return 1
        }

        // Any result that is not NotModified, RequestError or NotOnline counts as a success.
        loggerManager.info(
            "HTTP request was a success",
            mapOf(
                "code" to result.code,
                "loadingTimeInMs" to result.loadingTimeInMs,
                "api" to result.endpoint
            ),
            LoggerType.LOCAL
        )
        return 0
    }
}
