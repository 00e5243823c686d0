package com.ralvorio.datacashout.gopass.network

import com.ralvorio.core.extensions.unwrap
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.util.extensions.toTry

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class GoPassScheduleDebitDataSourceImpl(
    private val api: SubscriptionApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<Void, Unit>(scope, dispatcher, clockProvider), GoPassScheduleDebitDataSource {

    /**
     * The input is ignored, so every fetch issues the same scheduleDebit call.
     */
    override suspend fun fetch(input: Void?) = request()

    /**
     * The API response is turned into a Try and unwrapped, which gives the fetched value.
     */
    private suspend fun request() = api.scheduleDebit().toTry().unwrap()
}
