/*
 * Schedules a debit attempt through the subscription API and wraps the outcome in a Result; the
 * base class receives the scope, dispatcher and clock.
 */
package com.ralvorio.datacashout.lspass.network

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.subscription.api.SubscriptionApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class LSPassScheduleDebitDataSourceImpl constructor(
    val api: SubscriptionApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Nothing?, Unit>(scope, dispatcher, clockProvider),
    LSPassScheduleDebitDataSource {

    /**
     * The input type is Nothing?, so the input is always null and sends nothing to the API.
     */
    override suspend fun fetch(input: Nothing?): Result<Unit> {
        // The call runs inside tryResult, which builds the returned Result.
        return tryResult { api.putDebitAttempt() }
    }
}
