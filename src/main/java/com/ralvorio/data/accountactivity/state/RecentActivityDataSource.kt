/*
 * Loads the recent account activity and balance response by plugging the repository's
 * getRecentAccountActivity call into CachedFlowDataSource's fetch hook, and converts its Try into
 * the Result that fetch returns.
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

class RecentActivityDataSource(
    val repo: AccountActivityRepository,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>(scope, dispatcher, clockProvider) {

    /**
     * The key is ignored; with Void as the key type it can only be null.
     */
    override suspend fun fetch(key: Void?): Result<DomainRalvorioAccountActivityStreamAndBalanceResponse> {
        return request().toResult()
    }

    /**
     * Public, so callers can reach the repository directly and bypass fetch and the base class.
     */
    suspend fun request(): Try<DomainRalvorioAccountActivityStreamAndBalanceResponse> {
        // Uses getRecentAccountActivity, while TransferOutActivityDataSourceImpl uses getTransferOutActivity.
        // Both return the same response type.
        return repo.getRecentAccountActivity()
    }
}
