/*
 * Pages bank activity from the savings API by timestamp. Each fetch asks for a page at a given
 * timestamp. Each successful response is then split into the next start timestamp and its fund
 * transfers for the AHNetworkDataSource base.
 */
package com.ralvorio.savings.bankactivity

import com.ralvorio.core.Try
import com.ralvorio.savings.models.BankActivityResponse
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.ui.util.pagination.AHNetworkDataSource
import kotlinx.coroutines.CoroutineScope

class BankActivityRepository(
        coroutineScope: CoroutineScope,
        private val savingsApiRepository: SavingsApiRepository
) : AHNetworkDataSource<Long, BankActivityModel, BankActivityResponse>(coroutineScope) {

    /**
     * A null timestamp is sent as 0L, so the request always carries a value.
     */
    private val networkCall: suspend (Long?, Int) -> Try<BankActivityResponse> = { ts, page ->
        savingsApiRepository.getBankActivity(ts ?: 0L, page)
    }

    // The next page starts at the timestamp returned with the current page
    private val toPaginatedNetworkResponse = { response: Try.Success<BankActivityResponse> ->
        PaginatedNetworkResponse(response.value.nextTimeStampStart, response.value.fundTransfers)
    }

    // getItems maps only successful results
    override val responseMapper: Try<BankActivityResponse>.() -> PaginatedNetworkResponse =
        { toPaginatedNetworkResponse(this as Try.Success<BankActivityResponse>) }

    override val fetchFunction: suspend (Long?, Int) -> Try<BankActivityResponse> = networkCall
}
