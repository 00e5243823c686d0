/*
 * Loads the transfer-out activity response by feeding getTransferOutActivity into
 * CachedFlowDataSource's fetch, and exposes the result through TransferOutActivityDataSource. The
 * response type is the same one recent activity uses.
 */
package com.ralvorio.data.accountactivity.state

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class TransferOutActivityDataSourceImpl(
    val repo: AccountActivityRepository,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>(scope, dispatcher, clockProvider),
    TransferOutActivityDataSource {

    /**
     * The key is ignored and, typed Void, is always null; the repository's Try becomes the Result
     * that fetch must return.
     */
    override suspend fun fetch(key: Void?): Result<DomainRalvorioAccountActivityStreamAndBalanceResponse> {
        return request().toResult()
    }

    /**
     * Public, so callers can query the repository directly without going through fetch.
     */
    suspend fun request(): Try<DomainRalvorioAccountActivityStreamAndBalanceResponse> {
        // Calls getTransferOutActivity, not getRecentAccountActivity as RecentActivityDataSource does. Swapping
        // the two changes which repository call feeds this source.
        return repo.getTransferOutActivity()
    }
}
