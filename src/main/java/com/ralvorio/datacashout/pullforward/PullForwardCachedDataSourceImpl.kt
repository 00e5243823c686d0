package com.ralvorio.datacashout.pullforward

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.datacashout.pullforward.models.PullForwardData
import com.ralvorio.datacashout.pullforward.models.toPullForwardData
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.util.extensions.toTry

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
     * params is ignored. The API result passes through toTry and toResult, and only the response
     * value is mapped to PullForwardData.
     */
    override suspend fun fetch(params: Void?): Result<PullForwardData> = cashoutApi
        .getPullForwardData()
        .toTry()
        .toResult()
        .map { it.toPullForwardData() }

    override val cacheDurationMillis: Long = 0
}
