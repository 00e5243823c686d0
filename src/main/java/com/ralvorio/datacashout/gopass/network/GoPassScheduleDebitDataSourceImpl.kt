package com.ralvorio.datacashout.gopass.network

import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.subscription.api.SubscriptionApi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class GoPassScheduleDebitDataSourceImpl(
    private val api: SubscriptionApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<Void, Unit>(scope, dispatcher, clockProvider), GoPassScheduleDebitDataSource {

    /**
     * The input is ignored, so every fetch issues the same debit attempt call.
     */
    override suspend fun fetch(input: Void?) = request()

    /**
     * A thrown API error becomes the Failure that fetch returns.
     */
    private suspend fun request() = tryResult { api.putDebitAttempt() }
}
