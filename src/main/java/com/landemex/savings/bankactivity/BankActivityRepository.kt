/*
 * Fetches bank activity pages from SavingsApiRepository for the paging data source. Each response
 * is turned into the next-page key and the list of fund transfers.
 */
package com.landemex.savings.bankactivity

import com.landemex.savings.models.BankActivityResponse
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.util.pagination.AHNetworkDataSource
import com.ralvorio.core.Try
import kotlinx.coroutines.CoroutineScope

class BankActivityRepository(
    coroutineScope: CoroutineScope,
    private val savingsApiRepository: SavingsApiRepository
) : AHNetworkDataSource<Long, BankActivityModel, BankActivityResponse>(coroutineScope) {

    /**
     * The first page uses key 0.
     */
    override val initialKey: Long = 0L

    override val networkCall: (suspend (Long?, Int) -> Try<BankActivityResponse>) = ::getBankActivity
    private suspend fun getBankActivity(key: Long?, limit: Int): Try<BankActivityResponse> {
        // A null key falls back to initialKey, so the first request asks for activity from 0.
        return savingsApiRepository.getBankActivity(key ?: initialKey, limit)
    }

    override val mapper: ((Try.Success<BankActivityResponse>) -> PaginatedNetworkResponse) = ::map

    // PaginatedNetworkResponse is an inner class, so it is built from an instance member
    private fun map(networkResponse: Try.Success<BankActivityResponse>): PaginatedNetworkResponse {
        // nextTimeStampStart becomes the key for the next request, and fundTransfers become the
        // page's items.
        return PaginatedNetworkResponse(
            key = networkResponse.value.nextTimeStampStart,
            value = networkResponse.value.fundTransfers
        )
    }
}
