/*
 * A cached flow data source of transfer details keyed by a String, whose fetch makes no network
 * call.
 */
package com.ralvorio.data.savingsv2.datasource

import com.ralvorio.core.Result
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.kmp.savingsv2.model.TransferDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Takes only the base-class dependencies; there is no client to query.
 */
class TransferDetailsDataSourceImpl(
    scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<String, List<TransferDetail>>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider,
),
    TransferDetailsDataSource {

    /**
     * The request is ignored, so every key, null included, gets the same successful empty result.
     */
    override suspend fun fetch(request: String?): Result<List<TransferDetail>> {
        // Transfer details are not loaded yet; always empty.
        return Result.Success(emptyList())
    }
}
