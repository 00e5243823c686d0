/*
 * Loads cashback activity as a paginated list. The first page comes from the native
 * rewards-transactions endpoint, given the current time and a window length. Later pages are
 * fetched from a URL passed in by the caller. Both paths run on the main dispatcher, save the
 * response's next-page link in nextUrl, and map each transaction to a cell view model. They
 * publish either the list or the error through separate inherited holders for the first load and
 * for pagination.
 */
package com.landemex.repositories.rewards.cashback

import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.AHPaginatedCellViewModel
import com.landemex.repositories.common.PaginatedListRepository
import com.landemex.ui.adapters.CashbackActivityListAdapter
import com.landemex.util.extensions.setOnceThenNull
import com.welmetor.swagger_v2.api.DefaultApi
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.RewardsTransaction
import com.welmetor.swagger_v2.model.RewardsTransactionsResponse
import com.ralvorio.core.exceptions.RalvorioException

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CashbackActivityRepository: PaginatedListRepository {

    private val nativeApi: NativeApi
    private val defaultApi: DefaultApi

    constructor(
            nativeApi: NativeApi,
            defaultApi: DefaultApi
    ) {
        this.nativeApi = nativeApi
        this.defaultApi = defaultApi
    }

    /**
     * One day in milliseconds, 86,400,000, used to scale the fetch window from days.
     */
    private val oneDay = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)

    override suspend fun loadMainData() {
        withContext(Dispatchers.Main) {
            // The window is oneDay times rewardsActivityFetchWindow; a window of 30 would send
            // 2,592,000,000 ms.
            when (val result =
                    nativeApi.getRewardsTransactions(
                            System.currentTimeMillis(),
                            oneDay * RewardsDataModel.rewardsActivityFetchWindow
                    )) {
                is ApiResponse.Success -> {
                    val transactions = result.data.transactions
                    // Overwritten on every successful page, so the stored link always comes from
                    // the most recent response.
                    nextUrl.value = result.data.page.next
                    mainDataResponse.setOnceThenNull(getCellViewModels(transactions))
                }
                is ApiResponse.Error -> {
                    setMainError(result.error)
                }
            }
        }
    }

    override suspend fun loadNextData(url: String) {
        withContext(Dispatchers.Main) {
            // The generic response type is passed explicitly through the TypeToken subclass
            // because type erasure would otherwise lose it at runtime.
            when (val result =
                    defaultApi.fetchUrl<RewardsTransactionsResponse>(
                            url,
                            RewardsTransactionsTypeToken().type
                    )) {
                is ApiResponse.Success -> {
                    val transactions = result.data.transactions
                    nextUrl.value = result.data.page.next
                    paginationDataResponse.setOnceThenNull(getCellViewModels(transactions))
                }
                is ApiResponse.Error -> {
                    setPaginationError(result.error)
                }
            }
        }
    }

    /**
     * Produces one cell per transaction in the same order; an empty list gives an empty list.
     */
    private fun getCellViewModels(list: List<RewardsTransaction>): List<AHPaginatedCellViewModel> {
        return list.map {
            CashbackActivityListAdapter.ActivityCellViewModel(it)
        }
    }

    /**
     * First-load failures and page failures go to different holders, so a failed page does not
     * look like a failed initial load.
     */
    private fun setMainError(error: RalvorioException) =
            mainErrorResponse.setOnceThenNull(error)

    private fun setPaginationError(error: RalvorioException) =
            paginationErrorResponse.setOnceThenNull(error)
}
