/*
 * Loads pull-forward data from the cashout API through the shared cached flow source, which is
 * given the scope, dispatcher and clock it works with. fetch wraps the API call in a Result and
 * maps the network response into the domain model.
 */
package com.ralvorio.datacashout.pullforward

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.datacashout.pullforward.models.PullForwardData
import com.ralvorio.datacashout.pullforward.models.toPullForwardData
import com.ralvorio.network.cashout.api.CashoutApi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class PullForwardCachedDataSourceImpl(
    private val cashoutApi: CashoutApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Void, PullForwardData>(
    scope,
    dispatcher,
    clockProvider
),
    PullForwardCachedDataSource {

    /**
     * params is ignored. A thrown API error becomes the Failure, and only the response value is
     * mapped to PullForwardData.
     */
    override suspend fun fetch(params: Void?): Result<PullForwardData> =
        tryResult { cashoutApi.getPullForwardData() }
        .mapSuccess { it.toPullForwardData() }

    /**
     * Reports a cache lifetime of zero milliseconds to the base class.
     */
    override fun cacheDurationMillis(): Long = 0
}
